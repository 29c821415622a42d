/*
 * Expands or collapses one intake row when clicked, keeping the adapter's list of expanded intake
 * ids in step. The listener holds the row's holder, the adapter and the row position captured at
 * creation. Each click reads the content layout's visibility to decide the direction, updates
 * expandedIntakeIds with the intake's id, and animates both the content and the arrow through
 * ViewUtils. Expanding first fills the content through the holder's bindContent.
 */
package app.diet.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.entities.api.diet.Intake;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class IntakeToggleListener implements View.OnClickListener {
    public final IntakeViewHolder holder;

    public final IntakeAdapter adapter;

    /**
     * Fixed at creation. It must still index adapter.intakeList when clicked, or ArrayList.get
     * throws IndexOutOfBoundsException.
     */
    public final int position;

    public IntakeToggleListener(IntakeViewHolder holder, IntakeAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntakeViewHolder intakeHolder = this.holder;
        // Kotlin null checks that throw NullPointerException before any state is touched.
        Intrinsics.checkNotNullParameter(intakeHolder, "$holder");
        IntakeAdapter intakeAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(intakeAdapter, "this$0");
        LinearLayout linearLayout = intakeHolder.binding.lyItemIntakeContent;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.binding.lyItemIntakeContent");
        AppCompatImageView appCompatImageView = intakeHolder.binding.ivDietItemIntakeArrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.ivDietItemIntakeArrow");
        // A visible content layout means the intake is currently expanded
        boolean isExpanded = linearLayout.getVisibility() == View.VISIBLE;
        int i = this.position;
        ArrayList<Integer> expandedIds = intakeAdapter.expandedIntakeIds;
        ArrayList<Intake> intakeList = intakeAdapter.intakeList;
        if (isExpanded) {
            // Boxing the id selects ArrayList.remove(Object), which removes that id rather than
            // the element at index id.
            expandedIds.remove(Integer.valueOf(intakeList.get(i).getIdIntake()));
            ViewUtils.collapse(linearLayout, new LayoutCollapseCallback(linearLayout));
            ViewUtils.rotateToCollapsed(appCompatImageView);
        } else {
            expandedIds.add(Integer.valueOf(intakeList.get(i).getIdIntake()));
            Intake intake = intakeList.get(i);
            Intrinsics.checkNotNullExpressionValue(intake, "intakeList[position]");
            // The content is filled with this intake before the layout is expanded.
            intakeHolder.bindContent(linearLayout, intake, intakeAdapter.dietIntakeType, intakeAdapter.listener);
            ViewUtils.expand(linearLayout);
            ViewUtils.rotateToExpanded(appCompatImageView, null);
        }
    }
}
