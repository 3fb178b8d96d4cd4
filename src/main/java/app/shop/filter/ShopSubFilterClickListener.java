package app.shop.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tuples.Pair2;
import scope.ScopeUtils;
import shopbinding.ShopFilterBinding;
import shopbinding.ShopSubFilterBinding;
import shopbinding.ShopSubSubFilterBinding;
import shopcategory.ShopCategoryFragment;
import intrinsics.Intrinsics;

/**
 * ShopSubFilter: listener auxiliar (subsubfilter) que sincroniza las selecciones del subfilter
 * cuando el usuario marca/desmarca un subsubfilter. Consulta los CheckBox registrados en los Maps
 * de la ShopFilterView y notifica al callback externo (ShopFilterCallbacks) con los cambios.
 */
public final class ShopSubFilterClickListener implements View.OnClickListener {

    /** ViewBinding del nivel sub-subfilter que muestra el CheckBox. */
    public final ShopSubSubFilterBinding subSubFilterView;

    /** Referencia al view holder principal para acceder a checks y callbacks. */
    public final ShopFilterView adapterHolder;

    /** Referencia al item sub-filter (padre). Usado para verificar sus hijos. */
    public final ShopCategoryItemDto subFilter;

    /** ViewBinding del sub-filter que contiene el checkbox y contenedor de sub-subfilters. */
    public final ShopSubFilterBinding subFilterView;

    /** Item sub-subfilter asociado al checkbox que fue pinchado. */
    public final ShopCategoryItemDto subSubFilter;

    /** Item principal (nivel 1) para propagar cambios y construir labels. */
    public final ShopCategoryItemDto filter;

    /**
     * Captures the whole tree path, so one listener can update the filter, the subfilter and the
     * sub-subfilter.
     */
    public ShopSubFilterClickListener(ShopSubSubFilterBinding subSubFilterView, ShopFilterView adapterFilterHolder, ShopCategoryItemDto subFilter, ShopSubFilterBinding subFilterView, ShopCategoryItemDto subSubFilter, ShopCategoryItemDto filter) {
        this.subSubFilterView = subSubFilterView;
        this.adapterHolder = adapterFilterHolder;
        this.subFilter = subFilter;
        this.subFilterView = subFilterView;
        this.subSubFilter = subSubFilter;
        this.filter = filter;
    }

    /**
     * Maneja el click en el sub-subfilter:
     * - si queda marcado y es el único hijo marcado del subfilter, marca el subfilter y el filtro
     * - si queda desmarcado y ningún hijo del subfilter está marcado, desmarca el subfilter
     *   (y el filtro cuando la vista lo permite)
     * - informa a los callbacks (ShopCategoryFragment) con un Pair2 (item, ruta de nombres)
     *   al marcar, o con el item al desmarcar.
     */
    @Override
    public final void onClick(View view) {
        ShopSubSubFilterBinding subSubFilterView = this.subSubFilterView;
        Intrinsics.checkNotNullParameter(subSubFilterView, "$subSubFilterView");
        ShopFilterView shopFilterView = this.adapterHolder;
        Intrinsics.checkNotNullParameter(shopFilterView, "this$0");
        ShopCategoryItemDto shopCategoryItemDto = this.subFilter;
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "$subFilter");
        ShopSubFilterBinding shopSubFilterBinding = this.subFilterView;
        Intrinsics.checkNotNullParameter(shopSubFilterBinding, "$subFilterView");
        ShopCategoryItemDto shopCategoryItemDto2 = this.subSubFilter;
        Intrinsics.checkNotNullParameter(shopCategoryItemDto2, "$subSubFilter");
        ShopCategoryItemDto shopCategoryItemDto3 = this.filter;
        Intrinsics.checkNotNullParameter(shopCategoryItemDto3, "$filter");
        CompoundButton compoundButton = subSubFilterView.cbShopCategorySubfilter;
        boolean isChecked = compoundButton.isChecked();
        ShopFilterCallbacks shopFilterCallbacks = shopFilterView.listener;
        ShopFilterBinding shopFilterBinding = shopFilterView.binding;
        Map subSubFilterChecks = shopFilterView.subSubFilterChecks;
        CompoundButton compoundButton2 = shopSubFilterBinding.cbShopCategorySubfilter;
        // Reads the checkbox state after the click has toggled it, so true means it has just been
        // checked.
        if (isChecked) {
            Iterable children = shopCategoryItemDto.getChildren();
            if (children != null) {
                // Si este es el único subsubfilter marcado del subfilter -> marcar el subfilter y el filtro
                ArrayList<Object> arrayList = new ArrayList<>();
                for (Object obj : children) {
                    // Every sibling must be in subSubFilterChecks; a missing id fails the null
                    // check and throws.
                    CheckBox checkBox = (CheckBox) subSubFilterChecks.get(((ShopCategoryItemDto) obj).getId());
                    Boolean boolValueOf = checkBox != null ? Boolean.valueOf(checkBox.isChecked()) : null;
                    Intrinsics.checkNotNull(boolValueOf);
                    if (boolValueOf.booleanValue()) {
                        arrayList.add(obj);
                    }
                }
                // Exactly one checked means this click was the first check, so the parents are
                // checked just once; later checks leave them unchanged.
                if (arrayList.size() == 1) {
                    compoundButton2.setChecked(true);
                    shopFilterBinding.cbShopCategoryFilter.setChecked(true);
                }
            }
            // construir label de ruta (filtro / sub / subsub) para propagar
            String name = shopCategoryItemDto3.getName();
            // Null names become empty, so the label keeps its shape; for example, "Shoes / Running
            // / Trail", or " / Running / Trail" with no top name.
            String str = name == null ? "" : name;
            String name2 = shopCategoryItemDto.getName();
            if (name2 == null) name2 = "";
            String name3 = shopCategoryItemDto2.getName();
            String label = str + " / " + name2 + " / " + (name3 != null ? name3 : "");
            Pair2 pair = new Pair2(shopCategoryItemDto2, label);
            // The cast assumes the callbacks are always a ShopCategoryFragment; any other
            // implementation throws ClassCastException.
            ShopCategoryFragment shopCategoryFragment = (ShopCategoryFragment) shopFilterCallbacks;
            shopCategoryFragment.addFilter(pair);
        } else {
            ((ShopCategoryFragment) shopFilterCallbacks).removeFilter(shopCategoryItemDto2);
            // Si al desmarcar este subsubfilter ningún hijo queda marcado,
            // desmarcar también el subfilter.
            List<ShopCategoryItemDto> children2 = shopCategoryItemDto.getChildren();
            if (children2 != null) {
                int uncheckedCount;
                // An empty child list gives 0 == 0 below, so the subfilter is unchecked.
                if (children2.isEmpty()) {
                    uncheckedCount = 0;
                } else {
                    Iterator iterator = children2.iterator();
                    uncheckedCount = 0;
                    while (iterator.hasNext()) {
                        CheckBox checkBox3 = (CheckBox) subSubFilterChecks.get(((ShopCategoryItemDto) iterator.next()).getId());
                        Boolean boolValueOf2 = checkBox3 != null ? Boolean.valueOf(checkBox3.isChecked()) : null;
                        Intrinsics.checkNotNull(boolValueOf2);
                        // Counts the unchecked siblings and fails loudly if the count overflows
                        // past Integer.MAX_VALUE.
                        if (!boolValueOf2.booleanValue() && ++uncheckedCount < 0) {
                            ScopeUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The parent is unchecked only when every child is unchecked; for example, 3
                // children with 3 unchecked.
                if (Intrinsics.compare(uncheckedCount, children2.size()) == 0) {
                    compoundButton2.setChecked(false);
                    // The top-level box is cleared only when the holder allows it, since other
                    // subfilters may still be checked.
                    if (shopFilterView.shouldSyncParentCheck()) {
                        shopFilterBinding.cbShopCategoryFilter.setChecked(false);
                    }
                }
            }
        }
        // Both updates always run, after the checkboxes have been synced, so they see the final
        // states.
        shopFilterView.updateFilter(shopCategoryItemDto, shopCategoryItemDto3, ShopFilterAction.UPDATE_SUBSUBFILTER);
        shopFilterView.updateFilter(shopCategoryItemDto3, null, ShopFilterAction.UPDATE_SUBFILTER);
    }
}
