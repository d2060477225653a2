package app.support;

import androidx.appcompat.widget.m1_2;

import ek.KotlinType;
import ek.TypeConstructor;
import ek.TypeSubstitutor;
import ek.Variance;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

import download.DownloadInfo;
import callback.Extras;
import oi.CallableDescriptor;
import oi.ClassDescriptor;
import oi.DeclarationDescriptor;
import oi.TypeParameterDescriptor;
import ranges.IntRange;
import se.EnqueueAction;
import se.NetworkType;
import se.Priority;
import se.Status;
import zg.SliderThumb;

/**
 * Static helpers: slider step snapping, radix checks, star projection types, whitespace and
 * case-insensitive char tests, and copying a download into a DownloadInfo.
 */
public class GeneralUtils {

    public GeneralUtils() {
        Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * Snaps positionX to the nearest step as a fraction of the slider width, then offsets it from
     * the slider's Integer tag. Example: left 100, width 200, x 250 gives 0.75; step 0.5 gives
     * 1.5, rounded to 2, snapped 1.0; tag 3 gives 3 - (1 - 1.0) = 3.0.
     */
    public static float roundToStep(SliderThumb sliderView, float stepWidth, float positionX) {
        // Built on first use and then shared by every call and by anything reading the public
        // field.
        if (decimalFormat == null) {
            // English symbols with '.' as separator, so Float.parseFloat can read the formatted
            // text back whatever the device locale.
            DecimalFormatSymbols decimalFormatSymbol = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalFormatSymbol.setDecimalSeparator('.');
            // Keeps at most two fraction digits, e.g. 0.756 becomes "0.76".
            decimalFormat = new DecimalFormat("#.##", decimalFormatSymbol);
        }
        float xRange = positionX - sliderView.getLeft();
        // A zero width makes relativeX non-finite.
        float relativeX = xRange / sliderView.getWidth();
        float stepWidthF = stepWidth;
        float roundedWidths = (float) Math.round(Float.parseFloat(decimalFormat.format(relativeX)) / stepWidthF);
        float snappedX = roundedWidths * stepWidthF;
        // The slider tag must be an Integer, or the cast throws ClassCastException.
        String formattedValue = decimalFormat.format((double) (((Integer) sliderView.getTag()).intValue() - (1f - snappedX)));
        return Float.parseFloat(formattedValue);
    }

    public static DecimalFormat decimalFormat;

    /**
     * Accepts 2 to 36 as given to IntRange, the same limits as Character.MIN_RADIX and MAX_RADIX.
     * Anything else throws IllegalArgumentException.
     */
    public static void checkRadix(int radix) {
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(m1_2.a("radix ", radix, " was not in valid range ").append(new IntRange(2, 36))
                    .toString());
        }
    }

    /**
     * Collects the type constructors of every type parameter of the owning class or callable and
     * builds the result from this parameter's upper bounds. Any other kind of owner throws
     * IllegalArgumentException.
     */
    public static KotlinType createStarProjectionType(TypeParameterDescriptor typeParameters) {
        yh.j_2.f(typeParameters, "<this>");
        DeclarationDescriptor descriptor = typeParameters.getContainingDeclaration();
        yh.j_2.e(descriptor, "this.containingDeclaration");
        if (descriptor instanceof ClassDescriptor) {
            List<TypeParameterDescriptor> parameters = ((ClassDescriptor) descriptor).getTypeConstructor().getParameters();
            yh.j_2.e(parameters, "descriptor.typeConstructor.parameters");
            Iterable<TypeParameterDescriptor> inList = parameters;
            ArrayList arrayList = new ArrayList(mh.p_2.u(inList, 10));
            for (TypeParameterDescriptor it : inList) {
                TypeConstructor typeConstructor = it.getTypeConstructor();
                yh.j_2.e(typeConstructor, "it.typeConstructor");
                arrayList.add(typeConstructor);
            }
            List<KotlinType> upperBounds = typeParameters.getUpperBounds();
            yh.j_2.e(upperBounds, "upperBounds");
            return buildTypeProjection(arrayList, upperBounds, uj.b_2.e(typeParameters));
        } else if (!(descriptor instanceof CallableDescriptor)) {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        } else {
            List<TypeParameterDescriptor> parameters2 = ((CallableDescriptor) descriptor).getTypeParameters();
            yh.j_2.e(parameters2, "descriptor.typeParameters");
            Iterable<TypeParameterDescriptor> inList2 = parameters2;
            ArrayList arrayList2 = new ArrayList(mh.p_2.u(inList2, 10));
            for (TypeParameterDescriptor it2 : inList2) {
                TypeConstructor typeConstructor2 = it2.getTypeConstructor();
                yh.j_2.e(typeConstructor2, "it.typeConstructor");
                arrayList2.add(typeConstructor2);
            }
            List<KotlinType> upperBounds2 = typeParameters.getUpperBounds();
            yh.j_2.e(upperBounds2, "upperBounds");
            return buildTypeProjection(arrayList2, upperBounds2, uj.b_2.e(typeParameters));
        }
    }

    /**
     * Also counts Unicode space characters such as the no-break space U+00A0, which
     * Character.isWhitespace rejects.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Substitutes with OUT variance. When substitute returns null, typeSystem.n() is returned
     * instead.
     */
    public static KotlinType buildTypeProjection(ArrayList<TypeConstructor> arr, List<KotlinType> types, li.k_2 typeSystem) {
        KotlinType substituted = TypeSubstitutor.create(new ek.u0_2(arr)).substitute((KotlinType) mh.v_2.G(types), Variance.OUT_VARIANCE);
        return substituted == null ? typeSystem.n() : substituted;
    }

    /**
     * Folds both characters to upper case and then to lower case. This matches pairs that one case
     * change alone would miss, e.g. dotless 'ı' and 'i' both end as 'I' and 'i'.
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
        yh.j_2.f(download, "<this>");
        yh.j_2.f(downloadInfo, "downloadInfo");
        downloadInfo.a = download.getId();
        downloadInfo.n(download.getNamespace());
        downloadInfo.p(download.getUrl());
        downloadInfo.l(download.M0());
        downloadInfo.f = download.H0();
        Priority priority = download.t0();
        yh.j_2.f(priority, "<set-?>");
        downloadInfo.g = priority;
        downloadInfo.h = mh.h0_2.l(download.x());
        downloadInfo.i = download.x0();
        downloadInfo.j = download.getTotal();
        Status status = download.getStatus();
        yh.j_2.f(status, "<set-?>");
        downloadInfo.k = status;
        NetworkType networkType = download.J0();
        yh.j_2.f(networkType, "<set-?>");
        downloadInfo.m = networkType;
        downloadInfo.j(download.getError());
        downloadInfo.n = download.b1();
        downloadInfo.o = download.getTag();
        EnqueueAction enqueueAction = download.S0();
        yh.j_2.f(enqueueAction, "<set-?>");
        downloadInfo.p = enqueueAction;
        downloadInfo.q = download.I();
        downloadInfo.r = download.B0();
        Extras extras = download.getExtras();
        yh.j_2.f(extras, "<set-?>");
        downloadInfo.s = extras;
        downloadInfo.t = download.L0();
        downloadInfo.u = download.D0();
    }
}
