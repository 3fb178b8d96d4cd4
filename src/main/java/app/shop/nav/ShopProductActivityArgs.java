/*
 * Navigation arguments holding a single product id. fromBundle requires the key to be present,
 * reads it as an int and wraps it. Equality and hashing go by that id alone.
 */
package app.shop.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.nav.args.NavArgsHelpers;
import builders.BuilderUtil;

public final class ShopProductActivityArgs implements NavArgs {
	public final int idProduct;

	public ShopProductActivityArgs(int i) {
		this.idProduct = i;
	}

	public static final ShopProductActivityArgs fromBundle(Bundle bundle) {
		if (!NavArgsHelpers.containsArgument(bundle, "bundle", ShopProductActivityArgs.class, "idProduct")) {
			throw new IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue");
		}
		// Bundle.getInt returns 0 when the stored value is not an int, so a mistyped argument
		// arrives as id 0 instead of throwing.
		int idProduct = bundle.getInt("idProduct");
		return new ShopProductActivityArgs(idProduct);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShopProductActivityArgs) || this.idProduct != ((ShopProductActivityArgs) obj).idProduct) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Integer.hashCode of an int is the int itself, so id 42 hashes to 42.
		return Integer.hashCode(this.idProduct);
	}

	@Override
	public String toString() {
		return BuilderUtil.appendAndBuild(new StringBuilder("ShopProductActivityArgs(idProduct="), this.idProduct, ")");
	}
}
