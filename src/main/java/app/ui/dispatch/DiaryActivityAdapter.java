/*
 * Shows a list of diary activities in a RecyclerView, one row per item of the activity data.
 * onCreateViewHolder inflates the row layout, looks up its child views and hands the adapter's
 * NavController to each holder; onBindViewHolder then fills name, date, time, image and status
 * from the item and installs a click listener chosen by the item's action id. Dates and times are
 * formatted in the zone given by the time zone data, which must be non-null by the time rows are
 * bound.
 */
package app.ui.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.R;

import app.common.AppHelpersKt;
import app.common.DateFormatter;
import app.databinding.DiaryActivityItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityData;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryActivityAdapter extends RecyclerView.Adapter {
    public final DiaryActivityData activities;
    public final NavController navController;
    public final TimeZoneData timeZoneData;

    public DiaryActivityAdapter(DiaryActivityData diaryActivityData, NavController navController, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(diaryActivityData, "listActivities");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.activities = diaryActivityData;
        this.navController = navController;
        this.timeZoneData = timeZoneData;
    }

    @Override
    public final int getItemCount() {
        return this.activities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiaryActivityViewHolder holder = (DiaryActivityViewHolder) viewHolder;
        DiaryActivityDataItem diaryActivityDataItem = this.activities.get(i);
        Intrinsics.checkNotNullExpressionValue(diaryActivityDataItem, "get(...)");
        TimeZoneData timeZoneData = this.timeZoneData;
        // The constructor accepts a null time zone, but this check throws when the first row is
        // bound.
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        DiaryActivityItemBinding diaryActivityItemBinding = holder.binding;
        ((TextView) diaryActivityItemBinding.nameView).setText(diaryActivityDataItem.getName());
        TextView dateView = (TextView) diaryActivityItemBinding.dateView;
        String date = diaryActivityDataItem.getDate();
        // Patterns come from string resources, so the shown format follows the resources resolved
        // for the device.
        String datePattern = holder.itemView.getContext().getString(R.string.format_date_day_month_year);
        Intrinsics.checkNotNullExpressionValue(datePattern, "getString(...)");
        Context context = diaryActivityItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The same date string feeds both the date line here and the time line below, each with
        // its own pattern.
        dateView.setText(DateFormatter.formatDateWithNames(date, datePattern, timeZoneData.getZoneIana(), AppHelpersKt.getMonthNames(context)));
        String timePattern = holder.itemView.getContext().getString(R.string.pattern_date_time_ampm_text);
        Intrinsics.checkNotNullExpressionValue(timePattern, "getString(...)");
        ((TextView) diaryActivityItemBinding.timeView).setText(DateFormatter.formatTime(diaryActivityDataItem.getDate(), timePattern, timeZoneData.getZoneIana()));
        if (diaryActivityDataItem.getUrlImage() == null || diaryActivityDataItem.getUrlImage().length() == 0) {
            AppCompatImageView imageView = (AppCompatImageView) diaryActivityItemBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDiaryItemDiaryActivityImage");
            // Loading the placeholder even when there is no URL replaces any image left in the
            // recycled view by its previous item.
            Glide.with(imageView).load(Integer.valueOf(R.drawable.ic_placeholder_branch2)).into(imageView);
        } else {
            String urlImage = diaryActivityDataItem.getUrlImage();
            AppCompatImageView imageView = (AppCompatImageView) diaryActivityItemBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDiaryItemDiaryActivityImage");
            // If the URL fails, Glide starts a second request with a null model in its place;
            // fetched images are kept in the disk cache in both source and transformed form.
            Glide.with(imageView).load(urlImage).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
        TextView statusView = (TextView) diaryActivityItemBinding.statusView;
        // Queued activities show the booking's wait-list text, with a fallback label.
        String orderBookingWaitText;
        if (diaryActivityDataItem.getAction() == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.getId()) {
            orderBookingWaitText = diaryActivityDataItem.getOrderBookingWaitText();
            if (orderBookingWaitText == null) {
                orderBookingWaitText = holder.itemView.getContext().getString(R.string.label_pending);
                Intrinsics.checkNotNullExpressionValue(orderBookingWaitText, "getString(...)");
            }
        } else {
            // Every action other than the wait queue shows the cancelled label.
            orderBookingWaitText = holder.itemView.getContext().getString(R.string.title_cancelled);
        }
        statusView.setText(orderBookingWaitText);
        // Plain and queued activities get a kind 0 DiaryClickListener, whose click does nothing
        // beyond reading a static value; the early return skips the chain below.
        if (diaryActivityDataItem.getAction() == DiaryActivityActions.ACTIVITY.getId() || diaryActivityDataItem.getAction() == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.getId()) {
            // A listener is set on every bind so a recycled row never keeps the listener of the
            // item it showed before.
            diaryActivityItemBinding.getRoot().setOnClickListener(new DiaryClickListener(0));
            return;
        }
        int action = diaryActivityDataItem.getAction();
        DiaryActivityActions webAction = DiaryActivityActions.ACTIVITY_TO_WEB;
        DiaryActivityActions inductionAction = DiaryActivityActions.INDUCTION_TASK;
        // Induction tasks map to kind 0, services to 1, web activities to 2 and video calls to 3;
        // any other action falls back to a listener that does nothing.
        if (action == inductionAction.getId()) {
            diaryActivityItemBinding.getRoot().setOnClickListener(new DiaryActionClickListener(diaryActivityDataItem, holder, 0));
        } else if (diaryActivityDataItem.getAction() == DiaryActivityActions.SERVICE.getId()) {
            diaryActivityItemBinding.getRoot().setOnClickListener(new DiaryActionClickListener(diaryActivityDataItem, holder, 1));
        } else if (diaryActivityDataItem.getAction() == webAction.getId()) {
            // itemView is the binding's root, as the holder passes it to its superclass, so this
            // sets the same view as the branches above.
            holder.itemView.setOnClickListener(new DiaryActionClickListener(diaryActivityDataItem, holder, 2));
        } else if (diaryActivityDataItem.getAction() == DiaryActivityActions.VIDEO_CALL_DIARY.getId()) {
            holder.itemView.setOnClickListener(new DiaryActionClickListener(diaryActivityDataItem, holder, 3));
        } else {
            diaryActivityItemBinding.getRoot().setOnClickListener(new DiaryClickListener(0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The view type argument is never read; every row uses the same layout.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.diary_activity_item, recyclerView, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that was not found; a layout missing the name view reports the name id.
        int missingId = R.id.iv_diary_item_diary_activity_image;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_diary_item_diary_activity_image);
        if (imageView != null) {
            missingId = R.id.tv_diary_item_diary_activity_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_diary_item_diary_activity_name);
            if (nameText != null) {
                missingId = R.id.tv_diary_item_diary_activity_time;
                TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_diary_item_diary_activity_time);
                if (timeText != null) {
                    missingId = R.id.tv_diary_item_diary_activity_timer;
                    TextView timerText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_diary_item_diary_activity_timer);
                    if (timerText != null) {
                        missingId = R.id.tv_diary_item_diary_activity_url;
                        TextView urlText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_diary_item_diary_activity_url);
                        if (urlText != null) {
                            // Reached only when all five children exist; the root is cast to
                            // FrameLayout.
                            return new DiaryActivityViewHolder(new DiaryActivityItemBinding((FrameLayout) view, imageView, nameText, timeText, timerText, urlText), this.navController);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
