// STAND-IN for Google Fit's FitnessOptions (play-services-fitness is not served by any registry).
// Only what the app calls: a builder of the options, which Google sign-in reads as an extension.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    /** No data type is asked for, so the options imply no scope. */
    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>();
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static final class Builder {
        /**
         * This builder takes no data type, unlike Google Fit's, whose addDataType adds each with
         * its access.
         */
        public FitnessOptions build() {
            return new FitnessOptions();
        }
    }
}
