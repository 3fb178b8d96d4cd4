/*
 * Shows the diary's shop section and reacts to product taps. update binds the layout in a loading
 * state, with a call-to-action card wired to the click listener. refresh subscribes a state
 * observer and starts loadShop in the view model's scope. openProduct navigates to the product
 * detail screen and passes the tapped product's id.
 */
package diary.component

import android.os.Bundle
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.binding3.ComponentShopBinding
import app.chat.ui.CallStateObserver
import app.diary.DiaryComponentCallback
import app.diet.ShopViewModel
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import kotlinx.coroutines.launch
import listener.ButtonClickListener
import navigation.NavController2
import shop.OnProductClickListener

class ShopComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController2?,
    private val shopDiaryViewModel: ShopViewModel,
) : DiaryComponentCallback, OnProductClickListener {

    private lateinit var binding: ComponentShopBinding
    private val clickListener = ButtonClickListener(14, this)
    private val stateObserver = CallStateObserver(6, this)

    override fun refresh() {
        shopDiaryViewModel.state.observe(lifecycleOwner, stateObserver)
        shopDiaryViewModel.viewModelScope.launch {
            shopDiaryViewModel.loadShop()
        }
    }

    override fun update(binding: Any?) {
        this.binding = binding as ComponentShopBinding
        // The cast on the line above smart-casts the parameter, so here it is the same object as
        // this.binding.
        binding.includeButton.root.isVisible = true
        binding.loadingView.isVisible = true
        binding.productsView.isGone = true
        binding.includeCard.card.isGone = true
        // The included button is treated as a CardView; the cast throws if the layout holds
        // another view type there.
        val shopCard = binding.includeButton.itemButtonWithIcon as CardView
        shopCard.setOnClickListener(clickListener)
        shopCard.findViewById<TextView>(R.id.tvButtonWithIcon).text = binding.rootLayout.context.getString(R.string.action_we_make_it_simple)
        binding.includeButton.root.isVisible = true
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.SHOP

    override fun openProduct(product: Product) {
        val productId: Int = product.id;

        // Navigate only when the current destination offers the action
        (navController!!.currentDestination())?.findAction(R.id.menuDetailSubscriptionZoneFragment)?.let {
            val args = Bundle()
            // For a product with id 42, the bundle carries idProduct = 42 to the detail screen.
            args.putInt("idProduct", productId)
            navController.navigate(R.id.menuDetailSubscriptionZoneFragment, args)
        }
    }

}
