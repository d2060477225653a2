/*
 * Static helpers: snapping a slider touch position to a step, validating a radix, building a
 * star-projection KotlinType for a type parameter, whitespace and case-insensitive character
 * tests, and copying a download's fields into a DownloadInfo. roundToStep creates the shared
 * decimalFormat on its first call and reuses it afterwards. createStarProjectionType collects the
 * type constructors of the type parameters declared by the owning class or callable. It hands them
 * to buildTypeProjection together with the parameter's upper bounds.
 */
package app.support;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

import download.DownloadInfo;
import callback.Extras;
import ranges.IntRange;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Status;
import zg.SliderThumb;

public class GeneralUtils {

    public GeneralUtils() {
        Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * Maps a touch x to a slider value. It takes the offset from the thumb's left edge as a
     * fraction of its width, rounds that to two decimals, snaps it to the nearest multiple of
     * stepWidth and adds it to the Integer tag minus one. Example: left 100, width 200, positionX
     * 150, stepWidth 0.2 and tag 2 give fraction 0.25, then 1.25 steps rounded to 1, then snapped
     * 0.2, then 2 - 0.8 = 1.2.
     */
    public static float roundToStep(SliderThumb sliderView, float stepWidth, float positionX) {
        // ENGLISH symbols with '.' as the separator keep the formatted text readable by
        // Float.parseFloat whatever the device locale.
        if (decimalFormat == null) {
            DecimalFormatSymbols decimalFormatSymbol = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalFormatSymbol.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", decimalFormatSymbol);
        }
        float xRange = positionX - sliderView.getLeft();
        float relativeX = xRange / sliderView.getWidth();
        // The format and parse round trip rounds relativeX to at most two decimals (HALF_EVEN,
        // DecimalFormat's default) before the step division. Math.round then sends halves up, so
        // 2.5 steps become 3.
        float roundedWidths = Math.round(Float.parseFloat(decimalFormat.format(relativeX)) / stepWidth);
        float snappedX = roundedWidths * stepWidth;
        // getTag() must hold an Integer: any other tag throws ClassCastException, and a null tag
        // throws NullPointerException on unboxing.
        String formattedValue = decimalFormat.format((double) (((Integer) sliderView.getTag()).intValue() - (1f - snappedX)));
        return Float.parseFloat(formattedValue);
    }

    public static DecimalFormat decimalFormat;

    /**
     * Accepts 2 through 36 inclusive, the range Character.digit supports. A radix of 37 or 1
     * throws IllegalArgumentException naming the radix and the range.
     */
    public static void checkRadix(int radix) {
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36))
                    .toString());
        }
    }

    /**
     * Builds the star-projection type of a type parameter by substituting its first upper bound
     * over the type constructors of every type parameter of the same owner. A class owner supplies
     * its type constructor's parameters and a callable owner its own type parameters. Any other
     * owner throws IllegalArgumentException.
     */
    public static KotlinType createStarProjectionType(TypeParameterDescriptor typeParameters) {
        Intrinsics.checkNotNullParameter(typeParameters, "<this>");
        DeclarationDescriptor descriptor = typeParameters.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(descriptor, "this.containingDeclaration");
        if (descriptor instanceof ClassDescriptor) {
            List<TypeParameterDescriptor> parameters = ((ClassDescriptor) descriptor).getTypeConstructor().getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "descriptor.typeConstructor.parameters");
            Iterable<TypeParameterDescriptor> inList = parameters;
            // Presizes the list to the parameter count, falling back to 10 when the iterable is
            // not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inList, 10));
            for (TypeParameterDescriptor it : inList) {
                TypeConstructor typeConstructor = it.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
                arrayList.add(typeConstructor);
            }
            List<KotlinType> upperBounds = typeParameters.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
            return buildTypeProjection(arrayList, upperBounds, DescriptorUtilsKt.getBuiltIns(typeParameters));
        } else if (!(descriptor instanceof CallableDescriptor)) {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        } else {
            List<TypeParameterDescriptor> parameters2 = ((CallableDescriptor) descriptor).getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(parameters2, "descriptor.typeParameters");
            Iterable<TypeParameterDescriptor> inList2 = parameters2;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(inList2, 10));
            for (TypeParameterDescriptor it2 : inList2) {
                TypeConstructor typeConstructor2 = it2.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor2, "it.typeConstructor");
                arrayList2.add(typeConstructor2);
            }
            List<KotlinType> upperBounds2 = typeParameters.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds2, "upperBounds");
            return buildTypeProjection(arrayList2, upperBounds2, DescriptorUtilsKt.getBuiltIns(typeParameters));
        }
    }

    /**
     * True if either test passes, so no-break spaces such as U+00A0, which isWhitespace rejects,
     * still count.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Substitutes with OUT variance. When substitute returns null, typeSystem.getDefaultBound() is returned
     * instead.
     */
    public static KotlinType buildTypeProjection(ArrayList<TypeConstructor> arr, List<KotlinType> types, KotlinBuiltIns typeSystem) {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so at least one
        // upper bound is required.
        KotlinType substituted = TypeSubstitutor.create(new ek.u0_2(arr)).substitute(CollectionsKt.first(types), Variance.OUT_VARIANCE);
        return substituted == null ? typeSystem.getDefaultBound() : substituted;
    }

    /**
     * With ignoreCase, each char is mapped to upper and then to lower case, and the pair matches
     * if either form agrees. For example 'ı' (U+0131) and 'i' both uppercase to 'I' and therefore
     * match.
     */
    public static boolean charsEqual(char first, char other, boolean ignoreCase) {
        if (!ignoreCase) {
            return first == other;
        }

        char upperFirstChar = Character.toUpperCase(first);
        char lowerFirstChar = Character.toLowerCase(upperFirstChar);
        char upperOtherChar = Character.toUpperCase(other);
        char lowerOtherChar = Character.toLowerCase(upperOtherChar);

        return lowerFirstChar == lowerOtherChar || upperFirstChar == upperOtherChar;
    }

    // Copies every field of the download into the given DownloadInfo.
    public static void toDownloadInfo(se.a_2 download, DownloadInfo downloadInfo) {
        // Null checks run as fields are written, so a null priority, status, network type, enqueue
        // action or extras throws after the earlier fields of downloadInfo have already been
        // overwritten.
        Intrinsics.checkNotNullParameter(download, "<this>");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.a = download.getId();
        downloadInfo.n(download.getNamespace());
        downloadInfo.p(download.getUrl());
        downloadInfo.l(download.getFile());
        downloadInfo.f = download.H0();
        Priority priority = download.t0();
        Intrinsics.checkNotNullParameter(priority, "<set-?>");
        downloadInfo.g = priority;
        // The map from x() is copied into a new mutable map, so later edits to downloadInfo's map
        // leave the source download's map as it was.
        downloadInfo.h = MapsKt.toMutableMap(download.x());
        downloadInfo.i = download.x0();
        downloadInfo.j = download.getTotal();
        Status status = download.getStatus();
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        downloadInfo.k = status;
        NetworkType networkType = download.J0();
        Intrinsics.checkNotNullParameter(networkType, "<set-?>");
        downloadInfo.m = networkType;
        downloadInfo.j(download.getError());
        downloadInfo.n = download.b1();
        downloadInfo.o = download.getTag();
        EnqueueAction enqueueAction = download.S0();
        Intrinsics.checkNotNullParameter(enqueueAction, "<set-?>");
        downloadInfo.p = enqueueAction;
        downloadInfo.q = download.I();
        downloadInfo.r = download.B0();
        Extras extras = download.getExtras();
        Intrinsics.checkNotNullParameter(extras, "<set-?>");
        downloadInfo.s = extras;
        downloadInfo.t = download.L0();
        downloadInfo.u = download.D0();
    }
}
