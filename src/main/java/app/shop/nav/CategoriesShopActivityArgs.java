/*
 * Navigation arguments for the shop categories screen. fromBundle reads the selected category and
 * then the full category set from a Bundle. For each value it checks presence, type support and
 * non-null in that order, and throws on the first failure. The resulting object compares, hashes
 * and prints by both values, so two argument sets with equal DTOs count as equal.
 */
package app.shop.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.nav.args.NavArgsHelpers;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesShopActivityArgs implements NavArgs {
	public final ShopCategoriesDto categories;
	public final ShopCategoryItemDto categorySelected;

	/**
	 * The selected item comes first and the category set second, which is the order fromBundle
	 * passes them.
	 */
	public CategoriesShopActivityArgs(ShopCategoryItemDto shopCategoryItemDto, ShopCategoriesDto shopCategoriesDto) {
		this.categorySelected = shopCategoryItemDto;
		this.categories = shopCategoriesDto;
	}

	public static final CategoriesShopActivityArgs fromBundle(Bundle bundle) {
		// A missing selected category ends the parse here with IllegalArgumentException before
		// anything is read. This check goes through NavArgsHelpers rather than the bundle
		// directly.
		if (!NavArgsHelpers.containsArgument(bundle, "bundle", CategoriesShopActivityArgs.class, "categorySelected")) {
			throw new IllegalArgumentException("Required argument \"categorySelected\" is missing and does not have an android:defaultValue");
		}
		// This tests the class, not the stored value, so for a given build it either always passes
		// or always throws UnsupportedOperationException.
		if (!Parcelable.class.isAssignableFrom(ShopCategoryItemDto.class)
				&& !Serializable.class.isAssignableFrom(ShopCategoryItemDto.class)) {
			throw new UnsupportedOperationException(ShopCategoryItemDto.class.getName()
					.concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		// The raw lookup is cast, so a value of another type throws ClassCastException. A present
		// key mapped to null reaches the null check below instead.
		ShopCategoryItemDto categorySelected = (ShopCategoryItemDto) bundle.get("categorySelected");
		if (categorySelected == null) {
			throw new IllegalArgumentException("Argument \"categorySelected\" is marked as non-null but was passed a null value.");
		}
		// The category set is checked with containsKey directly, then goes through the same type
		// and null checks as the selected item.
		if (!bundle.containsKey("categories")) {
			throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
		}
		if (!Parcelable.class.isAssignableFrom(ShopCategoriesDto.class)
				&& !Serializable.class.isAssignableFrom(ShopCategoriesDto.class)) {
			throw new UnsupportedOperationException(ShopCategoriesDto.class.getName()
					.concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		ShopCategoriesDto categories = (ShopCategoriesDto) bundle.get("categories");
		if (categories == null) {
			throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
		}
		return new CategoriesShopActivityArgs(categorySelected, categories);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CategoriesShopActivityArgs)) {
			return false;
		}
		CategoriesShopActivityArgs categoriesShopActivityArgs = (CategoriesShopActivityArgs) obj;
		// Intrinsics.areEqual treats two nulls as equal, so equals does not throw even on
		// instances built directly with null fields.
		if (!Intrinsics.areEqual(this.categorySelected, categoriesShopActivityArgs.categorySelected)) {
			return false;
		}
		if (Intrinsics.areEqual(this.categories, categoriesShopActivityArgs.categories)) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// This calls hashCode on both fields, so it relies on them being non-null, as fromBundle
		// guarantees. For example, a selected hash of 2 and a set hash of 5 give 2 * 31 + 5 = 67.
		return this.categories.hashCode() + (this.categorySelected.hashCode() * 31);
	}

	@Override
	public String toString() {
		return "CategoriesShopActivityArgs(categorySelected=" + this.categorySelected + ", categories=" + this.categories + ')';
	}
}
