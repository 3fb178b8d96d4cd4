package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * View binding of fragment_type_register_sport_activity: the choice between logging an activity and
 * a sport. userData and calendarData hold the primary and secondary colours the screen is drawn in.
 */
public final class FragmentTypeRegisterSportActivityBinding {
    private final View root;
    public final ToolbarComponent header;
    public final ActivityOption activityLl;
    public final AnswerOption businessLogoAnswerCl;
    public final View continueButton;
    public int userData;
    public int calendarData;

    private FragmentTypeRegisterSportActivityBinding(View root) {
        this.root = root;
        header = root.findViewById(R.id.header);
        activityLl = new ActivityOption(root.findViewById(R.id.activity_ll), root.findViewById(R.id.txt_activity));
        businessLogoAnswerCl = new AnswerOption(root.findViewById(R.id.card_answer), root.findViewById(R.id.txt_title_item_answer));
        continueButton = root.findViewById(R.id.continue_button);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentTypeRegisterSportActivityBinding inflate(LayoutInflater inflater) {
        return new FragmentTypeRegisterSportActivityBinding(inflater.inflate(R.layout.fragment_type_register_sport_activity, null, false));
    }

    /** The activity option: its row and its label. */
    public static final class ActivityOption {
        public final View activityLl;
        public final TextView txtActivity;
        public int userData;

        ActivityOption(View activityLl, TextView txtActivity) {
            this.activityLl = activityLl;
            this.txtActivity = txtActivity;
        }
    }

    /** The sport option: its card and its title. */
    public static final class AnswerOption {
        public final View cardAnswer;
        public final TextView txtTitleItemAnswer;
        public int userData;

        AnswerOption(View cardAnswer, TextView txtTitleItemAnswer) {
            this.cardAnswer = cardAnswer;
            this.txtTitleItemAnswer = txtTitleItemAnswer;
        }
    }
}
