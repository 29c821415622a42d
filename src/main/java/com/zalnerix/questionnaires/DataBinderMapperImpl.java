/*
 * Maps the six questionnaire layouts to their binding classes, so a view inflated from one of them
 * can be wrapped in the matching ViewDataBinding. The static layoutIds table turns an R.layout id
 * into a local number from 1 to 6. getDataBinder switches on that number, checks the root view's
 * tag against the one string its layout expects, and builds the binding. collectDependencies names
 * eight other mappers. The remaining overrides answer with null or 0.
 */
package com.zalnerix.questionnaires;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.List;

import questionnairesbinding.ContentQuestionnaireFragmentBinding;
import questionnairesbinding.FragmentInductionFormBinding;
import questionnairesbinding.FragmentQuestionnaireBinding;
import questionnairesbinding.FragmentSelectQuestionnairesBinding;
import questionnairesbinding.ItemFormRadiobuttonBinding;
import questionnairesbinding.ItemQuestionnaireBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, so 0, which SparseIntArray.get returns for an absent key, can mean
   * the layout is not one of these six.
   */
  private static final int LAYOUT_CONTENTQUESTIONNAIREFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTINDUCTIONFORM = 2;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRE = 3;

  private static final int LAYOUT_FRAGMENTSELECTQUESTIONNAIRES = 4;

  private static final int LAYOUT_ITEMFORMRADIOBUTTON = 5;

  private static final int LAYOUT_ITEMQUESTIONNAIRE = 6;

  /**
   * Keyed by R.layout id and valued by local number; sized for the six entries put in the static
   * block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.content_questionnaire_fragment, LAYOUT_CONTENTQUESTIONNAIREFRAGMENT);
    layoutIds.put(R.layout.fragment_induction_form, LAYOUT_FRAGMENTINDUCTIONFORM);
    layoutIds.put(R.layout.fragment_questionnaire, LAYOUT_FRAGMENTQUESTIONNAIRE);
    layoutIds.put(R.layout.fragment_select_questionnaires, LAYOUT_FRAGMENTSELECTQUESTIONNAIRES);
    layoutIds.put(R.layout.item_form_radiobutton, LAYOUT_ITEMFORMRADIOBUTTON);
    layoutIds.put(R.layout.item_questionnaire, LAYOUT_ITEMQUESTIONNAIRE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances; the capacity of 8 equals the number of
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id of R.layout.fragment_questionnaire yields 3 and reaches the
    // FragmentQuestionnaireBinding case, while an id not in the table yields 0, skips the block
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a listed layout whose root has no tag fails here
      // with a RuntimeException rather than with the IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTQUESTIONNAIREFRAGMENT: {
          // The literal is the receiver of equals, so a tag that is not an equal String fails the
          // match and falls through to the throw.
          if ("layout/content_questionnaire_fragment_0".equals(tag)) {
            return new ContentQuestionnaireFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_questionnaire_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDUCTIONFORM: {
          if ("layout/fragment_induction_form_0".equals(tag)) {
            return new FragmentInductionFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_induction_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRE: {
          if ("layout/fragment_questionnaire_0".equals(tag)) {
            return new FragmentQuestionnaireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTQUESTIONNAIRES: {
          if ("layout/fragment_select_questionnaires_0".equals(tag)) {
            return new FragmentSelectQuestionnairesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_questionnaires is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMRADIOBUTTON: {
          if ("layout/item_form_radiobutton_0".equals(tag)) {
            return new ItemFormRadiobuttonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_radiobutton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRE: {
          if ("layout/item_questionnaire_0".equals(tag)) {
            return new ItemQuestionnaireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIds, since the switch has a case for every value
    // stored there.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding: an empty array or an unlisted layout gives null, and a
    // listed layout only has its first view's tag checked for null before null is returned.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
