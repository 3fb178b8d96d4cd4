/*
 * Lists a copy of the country phone codes as checkbox rows labelled with name and dial code, and
 * lets one be chosen. The choice is kept as its country code string for binding and as its last
 * tapped position for redrawing. A tap passes the country straight to the owning
 * CountryCodeFragment, enables the view its binding returns from getSearch, and redraws only the
 * new and previous rows.
 */
package ui.selectors;

import app.binding1.CheckableItemBinding;
import ui.fragments.CountryCodeFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeViewHolder> {
    public final CountryCodeSelectListener listener;
    public int selectedPosition;
    public String selectedCode;
    public final int bindingVariable;
    public final ArrayList<CountryPhoneCode> countryCodes;

    /**
     * The fragment is stored in a CountryCodeSelectListener field, and the tap handler casts it
     * back to reach setSelectedCountry and its binding.
     */
    public CountryCodeAdapter(List<CountryPhoneCode> listCountryCode, CountryCodeFragment listener, int bindingVariable, int defaultsMask) {
        this.listener = listener;
        selectedPosition = -1;
        selectedCode = null;
        this.bindingVariable = bindingVariable;
        ArrayList<CountryPhoneCode> list = new ArrayList<>();
        list.addAll(listCountryCode);
        countryCodes = list;
    }

    @Override
    public int getItemCount() {
        return countryCodes.size();
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder viewHolder, int position) {
        String selectedCode = this.selectedCode;
        // Objects.equals accepts null on either side, so before any tap a row matches only if its
        // own country code is null.
        boolean isItemCheckable = Objects.equals(selectedCode, countryCodes.get(position).getCountryCode());
        CountryPhoneCode countryCode = countryCodes.get(position);
        CheckableItemBinding binding = viewHolder.binding;
        TextView label = binding.checkBox;
        // A country named France with dial code +33 is shown as "France: (+33)".
        label.setText(String.format("%s: (%s)", countryCode.getName(), countryCode.getCodeDial()));
        CompoundButton checkBox = binding.checkBox;
        // Detached before setting the checked state so a listener left on a recycled checkbox
        // cannot fire.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isItemCheckable);
        viewHolder.itemView.setOnClickListener(view -> {
            // Stored before notifyItemChanged so the rebinds compare against the new code.
            this.selectedCode = countryCode.getCountryCode();
            CountryCodeFragment fragment = (CountryCodeFragment) listener;
            fragment.setSelectedCountry(countryCode);
            fragment.binding.getSearch().setEnabled(true);
            notifyItemChanged(position);
            // Redraws the row chosen before so its checkbox is cleared.
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = position;
        });
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same row layout and binding class as the center list.
        CheckableItemBinding binding = DataBindingUtil.inflate(inflater, 2131558689, parent, false, null);
        binding.setBindingVariable(bindingVariable);
        return new CountryCodeViewHolder(binding);
    }
}
