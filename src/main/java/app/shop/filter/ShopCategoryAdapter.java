/*
 * Shows one row per top-level shop category and builds, inside each row, checkbox rows for its
 * children and for their children. onCreateViewHolder inflates the row binding and wraps it in a
 * ShopFilterView that shares this adapter's listener and filterId; onBindViewHolder then fills
 * that holder. Every child and grandchild checkbox is stored by category id in the holder's
 * subFilterChecks and subSubFilterChecks maps, which the click listeners attached here read to
 * keep the levels' checked states in step. The child container's tag records which item the nested
 * rows belong to, so binding the same item again keeps them.
 */
package app.shop.filter;

import recycler.DietIntakeBinding;
import recycler.RecyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ViewClickDispatcher;
import app.nav.args.NavArgsHelpers;
import app.ui.actions.ActionClickListener;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import shopbinding.ShopFilterBinding;
import shopbinding.ShopFilterBindingImpl;
import shopbinding.ShopSubFilterBinding;
import shopbinding.ShopSubFilterBindingImpl;
import shopbinding.ShopSubSubFilterBinding;
import shopbinding.ShopSubSubFilterBindingImpl;

import intrinsics.Intrinsics;

/**
 * Adaptador para la vista de categorías de la tienda: muestra la lista de
 * filtros principales y crea las vistas de sus hijos.
 */
public final class ShopCategoryAdapter extends RecyclerAdapter {

    /** Lista de items/categorías de primer nivel que se mostrarán en el RecyclerView. */
    public final List<ShopCategoryItemDto> items;

    /** Callback/listener que permite a la UI reaccionar a las interacciones del filtro. */
    public final ShopFilterCallbacks listener;

    /** Valor entero que se asigna a cada binding inflado y a las vistas creadas. */
    public final int filterId;

    /** Constructor que recibe la lista de categorías, callbacks y filterId. */
    public ShopCategoryAdapter(List<ShopCategoryItemDto> items, ShopFilterCallbacks listener, int filterId) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.listener = listener;
        this.filterId = filterId;
    }

    /** Indica cuantos elementos debe pintar el RecyclerView. */
    @Override
    public final int getItemCount() {
        // Counts only top-level categories; children and grandchildren are views inside each row,
        // not separate RecyclerView items.
        return this.items.size();
    }


    /**
     * Fills a holder made by onCreateViewHolder, so the cast to ShopFilterView holds. The name,
     * the expand icon and the click handler are reset on every bind, while the nested rows are
     * rebuilt only when the holder moves to another item.
     */
    @Override
    public final void onBindViewHolder(DietIntakeBinding dietIntakeBinding, int position) {
        ShopFilterView shopFilterView = (ShopFilterView) dietIntakeBinding;
        ShopCategoryItemDto shopCategoryItemDto = this.items.get(position);
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "filter");
        shopFilterView.binding.cbShopCategoryFilter.setText(shopCategoryItemDto.getName());
        Collection children = shopCategoryItemDto.getChildren();
        // View.GONE (8) when children is null or empty, View.VISIBLE (0) otherwise: a category
        // with children [] shows no expand icon.
        shopFilterView.binding.expandIcon.setVisibility(children == null || children.isEmpty() ? 8 : 0);
        // A new handler is set on each bind so it refers to the item now at this position, not to
        // one from an earlier use of the holder.
        shopFilterView.binding.cbShopCategoryFilter.setOnClickListener(new ViewClickDispatcher(shopFilterView, 23, shopCategoryItemDto));
        // A recycled holder bound to a different category drops the previous category's children.
        if (shopFilterView.binding.childContainer.getTag() != shopCategoryItemDto) {
            shopFilterView.binding.childContainer.removeAllViews();
            shopFilterView.subFilterChecks.clear();
            shopFilterView.subSubFilterChecks.clear();
            // The check above compares by reference, so an equal but distinct DTO, such as one
            // from a reloaded list, also clears and rebuilds the nested rows.
            shopFilterView.binding.childContainer.setTag(shopCategoryItemDto);
        }
        // Building only into an empty container keeps the rows and their checked states when the
        // same item is bound again. An item without children leaves the container empty, so this
        // block runs on every bind with nothing to add.
        if (shopFilterView.binding.childContainer.getChildCount() == 0) {
            Iterable children2 = shopCategoryItemDto.getChildren();
            if (children2 != null) {
                Iterator it = children2.iterator();
                while (it.hasNext()) {
                    ShopCategoryItemDto shopCategoryItemDto2 = (ShopCategoryItemDto) it.next();
                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(shopFilterView.binding.d.getContext());
                    int bindingInit = ShopSubFilterBinding.BINDING_INIT;
                    DataBinderMapperImpl dataBinderMapper = androidx.databinding.b_2.a;
                    // Each child row is inflated with no parent and not attached, then added to
                    // the row's container by hand below.
                    ShopSubFilterBinding shopSubFilterBinding = (ShopSubFilterBinding) androidx.databinding.e_2.j1(layoutInflaterFrom, 2131558763, null, false, null);
                    Intrinsics.checkNotNullExpressionValue(shopSubFilterBinding, "inflate(...)");
                    int filterId = shopFilterView.filterId;
                    ShopSubFilterBindingImpl subFilterBindingImpl = (ShopSubFilterBindingImpl) shopSubFilterBinding;
                    subFilterBindingImpl.filterId = filterId;
                    synchronized (subFilterBindingImpl) {
                        // The dirty flag is raised inside a block synchronized on the binding, so
                        // the write doesn't interleave with other code that locks the same
                        // binding.
                        subFilterBindingImpl.dirtyFlags |= 1;
                    }
                    subFilterBindingImpl.L0();
                    subFilterBindingImpl.n1();
                    View view = shopSubFilterBinding.expandIcon;
                    Collection children3 = shopCategoryItemDto2.getChildren();
                    view.setVisibility(children3 == null || children3.isEmpty() ? 8 : 0);
                    // The listener is handed the child binding, the child item, the holder and the
                    // top-level item.
                    shopSubFilterBinding.cbShopCategorySubfilter.setOnClickListener(new ActionClickListener(shopSubFilterBinding, shopCategoryItemDto2, shopFilterView, shopCategoryItemDto, 1));
                    shopSubFilterBinding.cbShopCategorySubfilter.setText(shopCategoryItemDto2.getName());
                    shopFilterView.binding.childContainer.addView(shopSubFilterBinding.d);
                    Map map = shopFilterView.subFilterChecks;
                    Integer id2 = shopCategoryItemDto2.getId();
                    CheckBox checkBox = shopSubFilterBinding.cbShopCategorySubfilter;
                    Intrinsics.checkNotNullExpressionValue(checkBox, "cbShopCategorySubfilter");
                    // Keyed by the child's id: a second child with the same id replaces the
                    // earlier checkbox, which then drops out of lookups by id.
                    map.put(id2, checkBox);
                    // Grandchild rows go into this child's container, but their checkboxes all
                    // land in the holder's single subSubFilterChecks map, which is shared by every
                    // child of this category.
                    if (shopSubFilterBinding.childContainer.getChildCount() == 0) {
                        Iterable children4 = shopCategoryItemDto2.getChildren();
                        if (children4 != null) {
                            Iterator it2 = children4.iterator();
                            while (it2.hasNext()) {
                                ShopCategoryItemDto shopCategoryItemDto3 = (ShopCategoryItemDto) it2.next();
                                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(shopFilterView.binding.d.getContext());
                                int subBindingInit = ShopSubSubFilterBinding.BINDING_INIT;
                                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;
                                ShopSubSubFilterBinding subSubFilterBinding = (ShopSubSubFilterBinding) androidx.databinding.e_2.j1(layoutInflaterFrom2, 2131558764, null, false, null);
                                Intrinsics.checkNotNullExpressionValue(subSubFilterBinding, "inflate(...)");
                                int subFilterId = shopFilterView.filterId;
                                ShopSubSubFilterBindingImpl subSubFilterBindingImpl = (ShopSubSubFilterBindingImpl) subSubFilterBinding;
                                subSubFilterBindingImpl.filterId = subFilterId;
                                synchronized (subSubFilterBindingImpl) {
                                    subSubFilterBindingImpl.dirtyFlags |= 1;
                                }
                                subSubFilterBindingImpl.L0();
                                subSubFilterBindingImpl.n1();
                                // Given the grandchild's parent and the top-level item along with
                                // both bindings, this listener can update the child and top-level
                                // checkboxes when a grandchild is checked or unchecked, as its
                                // onClick shows.
                                subSubFilterBinding.cbShopCategorySubfilter.setOnClickListener(new ShopSubFilterClickListener(subSubFilterBinding, shopFilterView, shopCategoryItemDto2, shopSubFilterBinding, shopCategoryItemDto3, shopCategoryItemDto));
                                subSubFilterBinding.cbShopCategorySubfilter.setText(shopCategoryItemDto3.getName());
                                shopSubFilterBinding.childContainer.addView(subSubFilterBinding.d);
                                Map map2 = shopFilterView.subSubFilterChecks;
                                Integer id3 = shopCategoryItemDto3.getId();
                                CheckBox checkBox2 = subSubFilterBinding.cbShopCategorySubfilter;
                                Intrinsics.checkNotNullExpressionValue(checkBox2, "cbShopCategorySubfilter");
                                map2.put(id3, checkBox2);
                            }
                        }
                    }
                    // Set whether or not the icon is visible; for a child with no grandchildren
                    // the icon is GONE, so the listener never fires.
                    shopSubFilterBinding.expandIcon.setOnClickListener(new ExpandToggleListener(0, shopSubFilterBinding));
                }
            }
        }
        // Placed outside the build branch so the top-level toggle is set on every bind, including
        // binds that reuse existing nested rows.
        shopFilterView.binding.expandIcon.setOnClickListener(new ExpandToggleListener(1, shopFilterView));
    }

    /**
     * Inflates with the RecyclerView as parent for layout params but without attaching, because
     * RecyclerView adds the row itself. The binding's filterId is set before the holder is built.
     */
    @Override
    public final DietIntakeBinding onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        LayoutInflater layoutInflaterFrom = NavArgsHelpers.inflaterFrom(recyclerView, "parent");
        int bindingInit = ShopFilterBinding.BINDING_INIT;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;
        ShopFilterBinding shopFilterBinding = (ShopFilterBinding) androidx.databinding.e_2.j1(layoutInflaterFrom, 2131558699, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(shopFilterBinding, "inflate(...)");
        int filterId = this.filterId;
        ShopFilterBindingImpl filterBindingImpl = (ShopFilterBindingImpl) shopFilterBinding;
        filterBindingImpl.filterId = filterId;
        synchronized (filterBindingImpl) {
            filterBindingImpl.dirtyFlags |= 1;
        }
        filterBindingImpl.L0();
        filterBindingImpl.n1();
        return new ShopFilterView(shopFilterBinding, this.listener, this.filterId);
    }
}
