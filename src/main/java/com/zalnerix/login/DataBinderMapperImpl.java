/*
 * Turns a layout id and an inflated root view into the matching binding object for the seventeen
 * layouts listed here, and maps a root's tag string back to its layout id. Two static tables carry
 * this: INTERNAL_LAYOUT_ID_LOOKUP takes a layout id to a case number 1 to 17 that picks a branch
 * in getDataBinder, and InnerLayoutIdLookup.sKeys takes a tag such as "layout/fragment_login_0" to
 * the layout id that getLayoutId returns. Both tables list the same layouts, and each case number
 * must line up with the tag and binding class tested in its branch. A layout id or tag absent here
 * yields null or 0, and collectDependencies hands back fresh instances of other mappers.
 */
package com.zalnerix.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loginbinding.FragmentStepsHeightBinding;
import loginbinding.ContentTermsConditionsBinding;
import loginbinding.FragmentVerifyEmailBinding;
import loginbinding.DialogCheckEmailDuplicateBinding;
import loginbinding.ItemAccountSelectorBinding;
import loginbinding.FragmentAccountSelectorBinding;
import loginbinding.FragmentCreateNewPasswordBinding;
import loginbinding.FragmentLoginBinding;
import loginbinding.FragmentRegisterBinding;
import loginbinding.FragmentResetPasswordBinding;
import loginbinding.FragmentSignInTermsConditionsBinding;
import loginbinding.FragmentSignUpSelectorCenterBinding;
import loginbinding.FragmentSignUpSelectorCountryPhoneCodeBinding;
import loginbinding.FragmentSingUpLoginBinding;
import loginbinding.FragmentStepsDateBirthdayBinding;
import loginbinding.FragmentStepsGenderBinding;
import loginbinding.FragmentTermsConditionsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Keyed by layout id, valued by case number. SparseIntArray.get returns 0 for an id that was
     * never put, which is why getDataBinder tests for a value above 0 instead of checking for a
     * missing key. The capacity of 17 matches the number of puts below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);
    
    static {
        // Case numbers run 1 to 17 in the order of the layout names. Adding a layout means a new
        // number here, a matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_terms_conditions, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_email_duplicate, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_selector, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_password, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_terms_conditions, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_selector_center, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_selector_country_phone_code, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sing_up_login, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_date_birthday, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_gender, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_height, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_selector, 17);
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the id of fragment_login gives 5. An id from another module gives 0 and falls
        // straight through to the null return, so null here means this mapper does not know the
        // id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch. Any known layout whose root has no tag therefore
            // fails with RuntimeException, whichever case would have matched.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its own layout. Because equals is
            // called on the literal, a tag that is not a String simply fails the test and reaches
            // the IllegalArgumentException, whose message includes the received tag.
            switch (localizedLayoutId) {
                case 1: {
                    // Example: the content_terms_conditions id maps to 1. A root tagged
                    // "layout/content_terms_conditions_0" yields a new
                    // ContentTermsConditionsBinding built from component and view, while a root
                    // tagged with another layout's string, say "layout/fragment_login_0", throws.
                    if ("layout/content_terms_conditions_0".equals(tag)) {
                        return new ContentTermsConditionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_terms_conditions is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_check_email_duplicate_0".equals(tag)) {
                        return new DialogCheckEmailDuplicateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_check_email_duplicate is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_account_selector_0".equals(tag)) {
                        return new FragmentAccountSelectorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_selector is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_create_new_password_0".equals(tag)) {
                        return new FragmentCreateNewPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new FragmentResetPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_sign_in_terms_conditions_0".equals(tag)) {
                        return new FragmentSignInTermsConditionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_in_terms_conditions is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_sign_up_selector_center_0".equals(tag)) {
                        return new FragmentSignUpSelectorCenterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_up_selector_center is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_sign_up_selector_country_phone_code_0".equals(tag)) {
                        return new FragmentSignUpSelectorCountryPhoneCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_up_selector_country_phone_code is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_sing_up_login_0".equals(tag)) {
                        return new FragmentSingUpLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sing_up_login is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_steps_date_birthday_0".equals(tag)) {
                        return new FragmentStepsDateBirthdayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_steps_date_birthday is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_steps_gender_0".equals(tag)) {
                        return new FragmentStepsGenderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_steps_gender is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_steps_height_0".equals(tag)) {
                        return new FragmentStepsHeightBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_steps_height is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_terms_conditions_0".equals(tag)) {
                        return new FragmentTermsConditionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_verify_email_0".equals(tag)) {
                        return new FragmentVerifyEmailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/item_account_selector_0".equals(tag)) {
                        return new ItemAccountSelectorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_selector is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. The table holds
        // only 1 to 17 and each of those has a branch that either returns or throws.
        return null;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and for a known id it must be non-null. After
            // that check the method returns null, just as it does for an unknown id, so no binding
            // is built from a view array here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 equals the number of mappers added. Each call builds new instances in the
        // order written here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.api.DataBinderMapperImpl());
        result.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.local.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.repository.DataBinderMapperImpl());
        return result;
    }
    
    /** The layout id of a "layout/<name>_0" tag of this module, 0 for another tag. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is what first initializes InnerLayoutIdLookup, so its map is filled
        // on the first getLayoutId call rather than when this class loads. Example:
        // "layout/fragment_verify_email_0" returns the fragment_verify_email id, while a tag from
        // another module, or a misspelled one, finds no entry and returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** This module's layouts bind no variable through BR: only _all. */
    @Override
    public String convertBrIdToString(int localId) {
        // Any other localId, including negative ones, gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Holder class: its static block runs only on first access to sKeys, so getDataBinder, which
     * never touches it, does not trigger building the map.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Keys are the same strings that getDataBinder compares against tags, and values are
            // the layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A layout listed in only
            // one table would be bindable but not found by tag, or the reverse.
            sKeys.put("layout/content_terms_conditions_0", R.layout.content_terms_conditions);
            sKeys.put("layout/dialog_check_email_duplicate_0", R.layout.dialog_check_email_duplicate);
            sKeys.put("layout/fragment_account_selector_0", R.layout.fragment_account_selector);
            sKeys.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
            sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            sKeys.put("layout/fragment_sign_in_terms_conditions_0", R.layout.fragment_sign_in_terms_conditions);
            sKeys.put("layout/fragment_sign_up_selector_center_0", R.layout.fragment_sign_up_selector_center);
            sKeys.put("layout/fragment_sign_up_selector_country_phone_code_0", R.layout.fragment_sign_up_selector_country_phone_code);
            sKeys.put("layout/fragment_sing_up_login_0", R.layout.fragment_sing_up_login);
            sKeys.put("layout/fragment_steps_date_birthday_0", R.layout.fragment_steps_date_birthday);
            sKeys.put("layout/fragment_steps_gender_0", R.layout.fragment_steps_gender);
            sKeys.put("layout/fragment_steps_height_0", R.layout.fragment_steps_height);
            sKeys.put("layout/fragment_terms_conditions_0", R.layout.fragment_terms_conditions);
            sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
            sKeys.put("layout/item_account_selector_0", R.layout.item_account_selector);
        }
    }
}
