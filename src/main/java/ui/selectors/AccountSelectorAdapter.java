/*
 * Shows a radio-style list of accounts under one header row and reports the tapped account to a
 * listener. Adapter positions are shifted by one: position 0 is the header and position p shows
 * accounts.get(p - 1). Each position is its own view type, so onCreateViewHolder builds the header
 * only for position 0 and an account row for every other position. A tap stores that adapter
 * position and rebinds the whole list so only that row's radio button is checked.
 */
package ui.selectors;

import app.binding2.RadioItemBinding;
import app.binding2.RadioItemBindingBase;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.login.Account;

import java.util.List;

public final class AccountSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Account> accounts;
    public final AccountSelectListener listener;
    /**
     * Holds an adapter position, not an account index; -1 means nothing is chosen, and because the
     * header sits at 0 only values above 0 check a row.
     */
    public int selectedPosition;
    /**
     * Passed to every account row binding through setColor when the row is created.
     */
    public final int bindingVariable;

    public AccountSelectorAdapter(List<Account> accounts, AccountSelectListener listener, int bindingVariable) {
        this.accounts = accounts;
        this.listener = listener;
        selectedPosition = -1;
        this.bindingVariable = bindingVariable;
    }

    // Position 0 is the header row, so one extra item is reported.
    @Override
    public int getItemCount() {
        return accounts.size() + 1;
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder for the same position, and type 0 always means the header.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders are left as inflated; only account rows are filled.
        if (holder instanceof AccountViewHolder) {
            AccountViewHolder accountHolder = (AccountViewHolder) holder;
            RadioItemBindingBase binding = accountHolder.binding;
            binding.backgroundView.setOnClickListener(view -> {
                // The lambda captures the position from this bind; the adapter position is stored
                // while the listener gets the account index, so tapping row 3 stores 3 and passes
                // index 2.
                selectedPosition = position;
                // Rebinds every row so the previously checked row is redrawn unchecked.
                notifyDataSetChanged();
                listener.onClick(null, accounts, position - 1);
            });
            Account account = accounts.get(position - 1);
            int selectedPosition = this.selectedPosition;
            boolean isSelected = selectedPosition > 0 && selectedPosition == position;
            // With 3 accounts getItemCount is 4, so position 3 gives 3 + 1 >= 4 and only the last
            // row hides its divider; INVISIBLE keeps the divider's space.
            boolean isLastIndex = position + 1 >= getItemCount();
            String photo = account.getPhotoURL();
            ShapeableImageView avatar = binding.imageRadioButton;
            // If the photo fails to load, Glide falls back to a request with a null model instead
            // of leaving the old image; all cache strategies are used.
            Glide.with(avatar).load(photo).error(Glide.with(avatar).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
            binding.textRadioTitle.setText(account.getName());
            String centerName = account.getCenterName();
            // Center names may contain HTML markup, which is parsed into styled text with flag 0.
            Spanned spanned = Html.fromHtml(centerName, 0);
            binding.textRadioSubtitle.setText(spanned);
            binding.btRadioButton.setChecked(isSelected);
            int dividerVisibility = isLastIndex ? View.INVISIBLE : View.VISIBLE;
            binding.radioDivider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(2131558663, parent, false);
            // The header layout must contain these child views.
            int missingId = 2131362613;
            if (ViewBindings.findChildViewById(view, 2131362613) != null) {
                missingId = 2131363447;
                if (ViewBindings.findChildViewById(view, 2131363447) != null) {
                    missingId = 2131363646;
                    if (ViewBindings.findChildViewById(view, 2131363646) != null) {
                        LinearLayout root = (LinearLayout) view;
                        return new HeaderViewHolder(root);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Every non-zero view type inflates a data-bound radio row and sets its color.
        RadioItemBindingBase binding = DataBindingUtil.inflate(inflater, 2131558672, parent, false, null);
        int bindingVariable = this.bindingVariable;
        RadioItemBinding bindingImpl = (RadioItemBinding) binding;
        bindingImpl.setColor(bindingVariable);
        return new AccountViewHolder(binding);
    }
}
