/*
 * Groups small static helpers with a version extractor: extract reads the minimum SDK level from a
 * Context's application info, and the other methods test int codes, map them to names, return what
 * SolverVariable$Type$EnumUnboxingSharedUtility.values gives for 6, or pass a message through a
 * chain of calls on a zzfv argument. No state is shared beyond the INSTANCE singleton.
 */
package androidx.work;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.android.gms.measurement.internal.zzfv;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class OutOfQuotaPolicy$EnumUnboxingLocalUtility implements LibraryVersionComponent.VersionExtractor {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final OutOfQuotaPolicy$EnumUnboxingLocalUtility INSTANCE = new OutOfQuotaPolicy$EnumUnboxingLocalUtility();

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The argument must be a Context; any other type throws ClassCastException, and null
        // throws NullPointerException.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // minSdkVersion is only available on API 24 and above
        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        // An empty string, not null, comes back when application info is missing or the API level
        // is below 24.
        return "";
    }

    public static final boolean _isSingleton(int value) {
        // True only for codes 6 and 4; for example, 5 gives false.
        return value == 6 || value == 4;
    }

    public static int[] _values() {
        return SolverVariable$Type$EnumUnboxingSharedUtility.values(6);
    }

    public static void m(zzfv measurementContext, String message) {
        measurementContext.zzay().zzd().zza(message);
    }

    // Name of an unboxed OutOfQuotaPolicy ordinal
    public static String stringValueOf(int value) {
        if (value == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (value == 2) {
            return "DROP_WORK_REQUEST";
        }
        // Any other code, including 0, yields the text "null" rather than a null reference.
        return "null";
    }

    public static String stringValueOf$1(int value) {
        if (value == 1) {
            return "HEADER";
        }
        if (value == 2) {
            return "BODY";
        }
        // Same fallback as stringValueOf: 1 gives HEADER, 2 gives BODY, and any other code gives
        // "null".
        return "null";
    }
}
