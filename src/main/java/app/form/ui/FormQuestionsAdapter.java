/*
 * Renders the questions of one form page, building each row's controls at bind time from the
 * question's type. onBindViewHolder compares the question's type value with four FormTypeEnum
 * types. On a match it creates the matching component binder, clears the row's dynamic container,
 * and fills it with one control per option or a single text field, restoring any saved result
 * before attaching listeners. The completed flag, form id and tint color travel from this adapter
 * into each FormQuestionViewHolder at creation and from the holder into the binders. Every row
 * uses the same HealthTestBinding layout, so there is a single view type.
 */
package app.form.ui;

import app.ui.binding.ItemRadioBinding;

import components.CheckComponentBinder;
import components.CheckComponentListener;
import components.CheckTextChangeListener;
import components.CheckTextComponentBinder;
import components.CheckTextWatcher;
import components.RadioComponentBinder;
import components.TextComponentBinder;
import components.TextComponentWatcher;

import handlers.RadioOptionClickListener;

import layouts.CheckTextItemBinding;
import layouts.HealthTestBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

public final class FormQuestionsAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to FormMapper.FormQuestion on bind; its order sets the row
     * order.
     */
    public final ArrayList questions;

    public final int tintColor;

    public final boolean completed;

    public final int formId;

    /**
     * Only questions is null-checked; the flags and tint are copied as given and later handed to
     * every holder this adapter creates.
     */
    public FormQuestionsAdapter(ArrayList questions, boolean completed, int formId, int tintColor) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.questions = questions;
        this.completed = completed;
        this.formId = formId;
        this.tintColor = tintColor;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormQuestionViewHolder formQuestionViewHolder = (FormQuestionViewHolder) holder;
        // The item view's context is used for inflating option rows and is passed to every
        // listener and watcher created below.
        Context context = formQuestionViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        Object obj = this.questions.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FormMapper.FormQuestion formQuestion = (FormMapper.FormQuestion) obj;
        // The question's integer type is checked against each FormTypeEnum's getType in turn:
        // radio, check, check-with-text, then text; a value matching none adds nothing to the row.
        int typeEnum = formQuestion.getTypeEnum();
        FormMapper.FormTypeEnum formTypeEnum = FormMapper.FormTypeEnum.RADIO_COMPONENT;
        if (typeEnum == formTypeEnum.getType()) {
            // The radio binder gets the holder's completed flag and tint but, unlike the two check
            // binders, no form id.
            RadioComponentBinder radioComponentBinder = new RadioComponentBinder(formQuestion, formQuestionViewHolder.completed, formQuestionViewHolder.tintColor);
            HealthTestBinding binding = formQuestionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding, "bindingView");
            LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
            ViewGroup layoutDynamicForm = (LinearLayout) binding.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(layoutDynamicForm, "layoutDynamicForm");
            ArrayList radioButtons = new ArrayList<>();
            // Width -1 is MATCH_PARENT; the height comes from a dimension resource, converted to
            // whole pixels by the int cast, which drops any fraction.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1,
                    (int) binding.getRoot().getContext().getResources().getDimension(2131165916));
            ((AppCompatTextView) binding.titleText).setText(formQuestion.getTitle());
            // Clearing first matters because holders are recycled: without it, the options of a
            // previously bound question would stay above the new ones.
            layoutDynamicForm.removeAllViews();
            int size = formQuestion.getOptions().size();
            for (int index = 0; index < size; index++) {
                // Each option gets its own data-bound row, inflated without a parent and colored
                // through the binding with the binder's tint.
                ItemRadioBinding itemRadioBinding = (ItemRadioBinding) DataBindingUtil.inflate(inflater, 2131558703, null, false);
                Intrinsics.checkNotNullExpressionValue(itemRadioBinding, "inflate(...)");
                itemRadioBinding.setColor(radioComponentBinder.tintColor);
                RadioButton radioButton = itemRadioBinding.radioButton;
                Intrinsics.checkNotNullExpressionValue(radioButton, "itemFormRadiobutton");
                radioButton.setText(((FormMapper.FormOptions) radioComponentBinder.question.getOptions().get(index)).getText());
                // A freshly generated id per button keeps ids distinct among the buttons, which
                // sit in a LinearLayout rather than a RadioGroup.
                radioButton.setId(View.generateViewId());
                radioButton.setButtonTintList(ColorStateList.valueOf(radioComponentBinder.tintColor));
                // Every button's click listener gets the same radioButtons list; it is still being
                // filled here, but it holds all of this question's buttons once the loop ends,
                // before any click can be handled.
                radioButton.setOnClickListener(new RadioOptionClickListener(radioButtons, radioComponentBinder, context, 1));
                // The checked state is left without a change listener; user choices are handled
                // through the click listener set above.
                radioButton.setOnCheckedChangeListener(null);
                radioButtons.add(radioButton);
                // For each option an extra view from a fixed layout is added first with the sized
                // params, then the option row itself with default params.
                layoutDynamicForm.addView(inflater.inflate(2131558756, null, false), params);
                layoutDynamicForm.addView(itemRadioBinding.getRoot());
            }
            // Saved answers are restored only after all buttons exist, since restoreSelection is
            // given the full list.
            ArrayList<FormMapper.FormResponse> result = radioComponentBinder.question.getResult();
            if (result != null) {
                radioComponentBinder.restoreSelection(radioButtons, result);
            }
        } else {
            FormMapper.FormTypeEnum formTypeEnum2 = FormMapper.FormTypeEnum.CHECK_COMPONENT;
            if (typeEnum == formTypeEnum2.getType()) {
                CheckComponentBinder checkComponentBinder = new CheckComponentBinder(formQuestion, formQuestionViewHolder.completed, formQuestionViewHolder.formId, formQuestionViewHolder.tintColor);
                HealthTestBinding binding = formQuestionViewHolder.binding;
                Intrinsics.checkNotNullParameter(binding, "bindingView");
                ViewGroup layoutDynamicForm = (LinearLayout) binding.layoutDynamicForm;
                Intrinsics.checkNotNullExpressionValue(layoutDynamicForm, "layoutDynamicForm");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                        (int) binding.getRoot().getContext().getResources().getDimension(2131165916));
                // Saved responses are put into the binder before the loop, because each new box is
                // checked by looking them up there.
                ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
                if (result != null) {
                    checkComponentBinder.responses = result;
                }
                ((AppCompatTextView) binding.titleText).setText(formQuestion.getTitle());
                // The binder's checkBoxes list is cleared and refilled so it holds exactly this
                // bind's boxes, in option order.
                ArrayList checkBoxes = checkComponentBinder.checkBoxes;
                checkBoxes.clear();
                layoutDynamicForm.removeAllViews();
                int size = formQuestion.getOptions().size();
                for (int index = 0; index < size; index++) {
                    View view = LayoutInflater.from(context).inflate(2131558700, null, false);
                    // The check row layout must contain the checkbox id; if it is missing, binding
                    // stops with a NullPointerException naming the resource.
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362696);
                    if (checkBox == null) {
                        String resourceName = view.getResources().getResourceName(2131362696);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    FrameLayout itemLayout = (FrameLayout) view;
                    checkBox.setText(((FormMapper.FormOptions) formQuestion.getOptions().get(index)).getText());
                    checkBox.setButtonTintList(ColorStateList.valueOf(checkComponentBinder.tintColor));
                    // Check the option if it is among the saved answers
                    Iterable savedResponses = checkComponentBinder.responses;
                    if (savedResponses != null) {
                        // Each saved response is compared with this option's idOption, and a
                        // response with a null idOption never matches. Example: saved idOptions 4
                        // and null against an option with id 4 check the box once, from the first
                        // response.
                        for (FormMapper.FormResponse response : (Iterable<FormMapper.FormResponse>) savedResponses) {
                            Integer idOption = response.getIdOption();
                            int optionId = ((FormMapper.FormOptions) formQuestion.getOptions().get(index)).getIdOption();
                            if (idOption == null || idOption.intValue() != optionId) {
                                continue;
                            }
                            checkBox.setChecked(true);
                        }
                    }
                    // The listener is attached after the restored check, so restoring saved
                    // answers with setChecked does not trigger it.
                    checkBox.setOnCheckedChangeListener(new CheckComponentListener(checkComponentBinder, context));
                    checkBoxes.add(checkBox);
                    layoutDynamicForm.addView(View.inflate(binding.getRoot().getContext(), 2131558756, null), params);
                    layoutDynamicForm.addView(itemLayout);
                }
                ArrayList<FormMapper.FormResponse> result1 = formQuestion.getResult();
                if (result1 != null) {
                    checkComponentBinder.responses = result1;
                }
            } else {
                FormMapper.FormTypeEnum formTypeEnum3 = FormMapper.FormTypeEnum.CHECK_TEXT_COMPONENT;
                if (typeEnum == formTypeEnum3.getType()) {
                    // Built with the same values as the check binder; its itemViews list collects
                    // the row roots instead of the boxes.
                    CheckTextComponentBinder checkTextComponentBinder = new CheckTextComponentBinder(formQuestion, formQuestionViewHolder.completed, formQuestionViewHolder.formId, formQuestionViewHolder.tintColor);
                    HealthTestBinding binding = formQuestionViewHolder.binding;
                    Intrinsics.checkNotNullParameter(binding, "bindingView");
                    ViewGroup layoutDynamicForm = (LinearLayout) binding.layoutDynamicForm;
                    Intrinsics.checkNotNullExpressionValue(layoutDynamicForm, "layoutDynamicForm");
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                            (int) binding.getRoot().getContext().getResources().getDimension(2131165916));
                    ((AppCompatTextView) binding.titleText).setText(formQuestion.getTitle());
                    ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
                    if (result != null) {
                        checkTextComponentBinder.responses = result;
                    }
                    ArrayList itemViews = checkTextComponentBinder.itemViews;
                    itemViews.clear();
                    layoutDynamicForm.removeAllViews();
                    int size = formQuestion.getOptions().size();
                    // A while loop is used because index advances only when all three required
                    // child views are found; any other path ends in the throw after the checks.
                    int index = 0;
                    while (index < size) {
                        Object option = formQuestion.getOptions().get(index);
                        Intrinsics.checkNotNullExpressionValue(option, "get(...)");
                        FormMapper.FormOptions formOption = (FormMapper.FormOptions) option;
                        View view = LayoutInflater.from(context).inflate(2131558701, null, false);
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362696);
                        // Set to the id of the first required view that is missing, checked in the
                        // order checkbox, edit text, input layout.
                        int missingId;
                        if (checkBox != null) {
                            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362697);
                            if (editText != null) {
                                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362711);
                                if (inputLayout != null) {
                                    // The binding wraps the row's root LinearLayout with its three
                                    // child views.
                                    CheckTextItemBinding itemBinding = new CheckTextItemBinding((LinearLayout) view, checkBox, editText, inputLayout, 10);
                                    checkBox.setText(formOption.getText());
                                    checkBox.setButtonTintList(ColorStateList.valueOf(checkTextComponentBinder.tintColor));
                                    // Check the option and show its comment if it is among the saved answers
                                    Iterable savedResponses = checkTextComponentBinder.responses;
                                    if (savedResponses != null) {
                                        for (FormMapper.FormResponse response : (Iterable<FormMapper.FormResponse>) savedResponses) {
                                            Integer idOption = response.getIdOption();
                                            int optionId = formOption.getIdOption();
                                            // For a matching saved response the row is restored as
                                            // answered: box checked, comment field enabled with a
                                            // colored box background, and the response's comment
                                            // text shown, or no text when it has none.
                                            if (idOption != null && idOption.intValue() == optionId) {
                                                checkBox.setChecked(true);
                                                editText.setEnabled(true);
                                                TextInputLayout textInputLayout = (TextInputLayout) itemBinding.textInputLayout;
                                                Context itemContext = itemBinding.getRoot().getContext();
                                                textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(itemContext, 2131100462));
                                                FormMapper.CommentResponse comment = response.getComment();
                                                editText.setText(comment != null ? comment.getText() : null);
                                            }
                                        }
                                    }
                                    // The watcher and checked-change listener are added only after
                                    // restoring, so the restored text and check state do not fire
                                    // them; the change listener also gets this option's index and
                                    // edit text.
                                    editText.addTextChangedListener(new CheckTextWatcher(checkTextComponentBinder, context));
                                    checkBox.setOnCheckedChangeListener(new CheckTextChangeListener(itemBinding, checkTextComponentBinder, index, editText, context));
                                    // itemViews gets the row root in option order, so its
                                    // positions line up with the index passed to the change
                                    // listener.
                                    itemViews.add(itemBinding.getRoot());
                                    layoutDynamicForm.addView(View.inflate(binding.getRoot().getContext(), 2131558756, null), params);
                                    layoutDynamicForm.addView(itemBinding.getRoot());
                                    index++;
                                    continue;
                                }
                                missingId = 2131362711;
                            } else {
                                missingId = 2131362697;
                            }
                        } else {
                            missingId = 2131362696;
                        }
                        // Reached only when a required child view is missing; the message names
                        // that view's resource.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    FormMapper.FormTypeEnum formTypeEnum4 = FormMapper.FormTypeEnum.TEXT_COMPONENT;
                    if (typeEnum == formTypeEnum4.getType()) {
                        // A completed form shows the saved answer; otherwise the field shows the
                        // first option's text as a hint along with any answer already entered.
                        boolean questionCompleted = formQuestionViewHolder.completed;
                        // The text binder takes only the question and the completed flag.
                        TextComponentBinder textComponentBinder = new TextComponentBinder(formQuestion, questionCompleted);
                        HealthTestBinding binding = formQuestionViewHolder.binding;
                        Intrinsics.checkNotNullParameter(binding, "bindingView");
                        ViewGroup layoutDynamicForm = (LinearLayout) binding.layoutDynamicForm;
                        Intrinsics.checkNotNullExpressionValue(layoutDynamicForm, "layoutDynamicForm");
                        layoutDynamicForm.removeAllViews();
                        ((AppCompatTextView) binding.titleText).setText(formQuestion.getTitle());
                        View view = LayoutInflater.from(context).inflate(2131558702, null, false);
                        // The text row layout must contain the edit text id, or binding fails with
                        // a NullPointerException naming it.
                        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362697);
                        if (editText == null) {
                            String resourceName = view.getResources().getResourceName(2131362697);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        FrameLayout itemLayout = (FrameLayout) view;
                        if (questionCompleted) {
                            // Show the saved answer, or an empty text when there is none
                            ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
                            String answer;
                            if (result != null) {
                                // Only the first saved response is read; a null comment and a null
                                // comment text both end up as an empty string. Example: a result
                                // with one response whose comment text is null shows an empty
                                // field.
                                FormMapper.CommentResponse comment = result.get(0).getComment();
                                if (comment != null) {
                                    answer = comment.getText();
                                } else {
                                    answer = null;
                                }
                                if (answer == null) {
                                    answer = "";
                                }
                            } else {
                                answer = "";
                            }
                            editText.setText(answer);
                        } else {
                            // The hint is the first option's text; the first response's comment
                            // text is shown only if the result list is non-empty and that comment
                            // exists.
                            editText.setHint(((FormMapper.FormOptions) formQuestion.getOptions().get(0)).getText());
                            ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
                            if (result != null && !result.isEmpty() && result.get(0).getComment() != null) {
                                editText.setText(result.get(0).getComment().getText());
                            }
                        }
                        // Attached after the initial text is set, so filling in a saved answer
                        // does not fire the watcher, which receives the binder and the field.
                        editText.addTextChangedListener(new TextComponentWatcher(context, textComponentBinder, editText));
                        layoutDynamicForm.addView(itemLayout);
                    } else {
                        new View(context);
                    }
                }
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row inflates the same layout against the parent; the type-specific controls are
        // added later in onBindViewHolder.
        HealthTestBinding healthTestBinding = HealthTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The adapter's completed flag, form id and tint are copied into each holder, where
        // onBindViewHolder reads them.
        return new FormQuestionViewHolder(healthTestBinding, this.completed, this.formId, this.tintColor);
    }
}
