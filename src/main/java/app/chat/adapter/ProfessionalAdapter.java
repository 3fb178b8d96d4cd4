/*
 * Lists one category's professionals for starting a new chat: a header row at position 0, then one
 * row per staff member. Staff are copied once at construction, with an empty list when the
 * category or its staff is null. The item count is therefore staff size plus one, and staff rows
 * read index position - 1. The header is bound by hand, using lookups that stop at the first
 * missing child and throw with its name; staff rows use a data-binding layout. Both row types
 * receive the delegate that handles selection.
 */
package app.chat.adapter;

import app.engine.GlideRequestOptions;

import app.recycler.ListAdapterBase;
import app.recycler.DietIntakeBinding;

import app.measurements.ComposerUpdater;

import app.text.StringUtils;

import app.clicks.ViewClickDispatcher;
import app.clicks.CategoryHeaderViewHolder;
import app.clicks.ProfessionalViewHolder;

import app.workout.ui7.Intrinsics;

import app.delegates.ProfessionalSelectionDelegate;

import app.layouts.CategoryHeaderBinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.ui.ToolbarComponent;

import app.chat.databinding.ProfessionalItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class ProfessionalAdapter extends ListAdapterBase {
    public final ProfessionalCategory category;
    public final ProfessionalSelectionDelegate delegate;
    public final int tintColor;
    /**
     * Never null; it is empty when the category or its staff list is missing.
     */
    public final ArrayList staff;

    public ProfessionalAdapter(ProfessionalCategory category, ProfessionalSelectionDelegate delegate, int tintColor) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.category = category;
        this.delegate = delegate;
        this.tintColor = tintColor;
        ArrayList list = new ArrayList<>();
        list.clear();
        List<ProfessionalForNewChat> staffList;
        if (category == null || (staffList = category.getStaff()) == null) {
            staffList = new ArrayList<>();
        }
        list.addAll(staffList);
        this.staff = list;
    }

    @Override
    public final int getItemCount() {
        // The extra item is the header, so the count is at least 1 even with no staff.
        return this.staff.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the header at row 0; type 2 is every staff row.
        return position == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(DietIntakeBinding holder, int position) {
        if (holder instanceof CategoryHeaderViewHolder) {
            CategoryHeaderViewHolder headerHolder = (CategoryHeaderViewHolder)holder;
            ProfessionalCategory currentCategory = this.category;
            String name;
            // A missing category or name shows an empty title.
            if (currentCategory == null || (name = currentCategory.getName()) == null) {
                name = "";
            }

            boolean isEmpty = this.staff.isEmpty();
            CategoryHeaderBinding binding = headerHolder.binding;
            ((TextView)binding.titleText).setText(name);
            ((TextView)binding.emptyText).setVisibility(StringUtils.trim(((SearchComponent)binding.searchComponent).getText()).toString().length() > 0 && isEmpty ? View.VISIBLE : View.GONE);
        } else {
            // Row 1 maps to staff index 0 because the header takes row 0.
            ProfessionalViewHolder professionalHolder = (ProfessionalViewHolder)holder;

            // array staff de professionais e o comportamento baseado no position
            Object toacess = this.staff.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(toacess, "get(...)");

            // aqui agrega as informações no objeto professional
            ProfessionalForNewChat professional = (ProfessionalForNewChat)toacess;

            // pega o endereço da foto
            String imageUrl = professional.getUrlPhoto();

            // binding da tela
            ProfessionalItemBinding binding = professionalHolder.binding;

            // carrega a foto no layout
            ShapeableImageView avatar = binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(avatar, "ivProfessionalToConversationAvatar");

            ((k_2) com.bumptech.glide.b_2.d(avatar).n(imageUrl).u(com.bumptech.glide.b_2.d(avatar).n(null)).d(GlideRequestOptions.DEFAULT)).w(avatar);

            // seta o nome do professional
            TextView professionalName = binding.nameText;
            professionalName.setText(professional.getName());

            // seta o nome da especialidade
            TextView professionalEsp = binding.categoryText;
            professionalEsp.setText(professional.getCategory());

            // Clicks go through `ViewClickDispatcher` with code 2 and this professional.
            ViewClickDispatcher click = new ViewClickDispatcher(professionalHolder, 2, professional);
            binding.actionButton.setOnClickListener(click);
        }

    }


    @Override
    public final DietIntakeBinding onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProfessionalSelectionDelegate delegat = this.delegate;

        // The header is built without data binding: each required child is looked up in turn.
        if (viewType == 1) {
            // infla o layout do cabeçalho
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558667, parent, false);

            // `missingId` always holds the id being looked up, so when the chain stops, the
            // exception below names the first view that was not found.
            int missingId = 2131363265;
            SearchComponent searchbar = (SearchComponent)ComposerUpdater.findDescendantView(2131363265, view);
            if (searchbar != null) {
                missingId = 2131363292;
                View divider = ComposerUpdater.findDescendantView(2131363292, view);
                if (divider != null) {
                    missingId = 2131363448;
                    ToolbarComponent tool = (ToolbarComponent)ComposerUpdater.findDescendantView(2131363448, view);
                    if (tool != null) {
                        missingId = 2131363699;
                        TextView empty = (TextView)ComposerUpdater.findDescendantView(2131363699, view);
                        if (empty != null) {
                            missingId = 2131363700;
                            TextView propio = (TextView)ComposerUpdater.findDescendantView(2131363700, view);
                            if (propio != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                //representa o layout
                                CategoryHeaderBinding headerBinding = new CategoryHeaderBinding(layout, searchbar, divider, tool, empty, propio);
                                int size = this.staff.size();
                                // The header holder gets the staff size as it is at creation time.
                                return new CategoryHeaderViewHolder(headerBinding, delegat, size);
                            }
                        }
                    }
                }
            }

            // Resolves the missing id to its resource name for the exception message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Staff rows inflate a data-binding layout, and their action button is tinted with the
        // adapter's color.
        ProfessionalItemBinding binding = (ProfessionalItemBinding) androidx.databinding.e_2.j1(inflater, 2131558690, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ColorStateList tint = ColorStateList.valueOf(this.tintColor);
        binding.actionButton.setImageTintList(tint);

        return new ProfessionalViewHolder(binding, delegat);
    }
}
