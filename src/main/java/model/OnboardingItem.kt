package model

/** One onboarding page: its picture, title and text. */
data class OnboardingItem(
    val imageRes: Int,
    val titleRes: Int,
    val subTextRes: Int
)
