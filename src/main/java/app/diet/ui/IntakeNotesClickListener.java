package app.diet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.diet.Intake;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link android.view.View.OnClickListener} for intake notes
 */
public final class IntakeNotesClickListener implements View.OnClickListener {

    public final Intake intake;
    public final IntakeNotesListener listener;
    public final IntakeViewHolder holder;
    public final String dietIntakeType;

    /**
     * Constructor of the class.
     *
     * @param intake The intake in which we have click.
     * @param listener The specified listener class for the selected intake
     * @param holder The specified holder for the selected intake
     * @param dietIntakeType The specified diet intake type
     */
    public IntakeNotesClickListener(Intake intake, IntakeNotesListener listener,
                                    IntakeViewHolder holder, String dietIntakeType) {
        this.intake = intake;
        this.listener = listener;
        this.holder = holder;
        this.dietIntakeType = dietIntakeType;
    }

    /**
     * Passes the intake's observation to listener.showNotes; a null observation shows nothing at
     * all.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(intake, "$intake");
        IntakeNotesListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(dietIntakeType, "$dietIntakeType");

        String observation = intake.getObservation();
        if (observation != null) {
            String title = holder.itemView.getContext().getString(R.string.txt_notes);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Lowercases with the device locale, so locale-specific rules apply; e.g. a type of
            // "Lunch" becomes "lunch".
            String lowerCase = dietIntakeType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // The title is the notes text, a space, then the lowercased type; an empty type leaves
            // a trailing space.
            listener.showNotes(title + " " + lowerCase, observation);
        }
    }

}
