/*
 * Produces the default values that Options.builderWithDefaults installs, picking the value in a()
 * from the case number given at construction.
 */
package com.google.android.gms.car.windowing;

import com.google.a.a.g;
import com.google.android.gms.common.util.TimeUtils;

import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class OptionSupplier implements g {
    private final int caseId;

    @Override // com.google.a.a.g
    public final Object a() {
        // Cases 0, 2, 3 and 4 return Boolean false; case 1 builds a new single-thread executor and
        // any other number compiles a new Pattern, both on every call.
        switch (this.caseId) {
            case 0:
                return false;
            case 1:
                return Executors.newSingleThreadExecutor();
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            default:
                // Reading the field initializes its class.
                int unused = TimeUtils.NONE;
                return Pattern.compile("\\((?:eng-)?(\\d+)-(.+?)[-)$]");
        }
    }

    public OptionSupplier(int caseId) {
        this.caseId = caseId;
    }
}
