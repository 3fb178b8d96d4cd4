package app.rewards.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import theme.titleTextStyle

/** The list's title, with the way out of the list. */
@Composable
fun RedeemListHeader(onRedeem: () -> Unit) =
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.rewards_to_redeem), Modifier.weight(1f), style = titleTextStyle())
        TextButton(onClick = onRedeem) { Text(stringResource(R.string.rewards_close)) }
    }

/** Shown in place of the rows when there is nothing to redeem. */
@Composable
fun RedeemListPlaceholder(color: Long) =
    Text(stringResource(R.string.rewards_empty), Modifier.padding(16.dp), color = Color(color.toULong()))

/** One redeemable product: its name, units left, points and description; its button redeems it while units are left. */
@Composable
fun RedeemProductItem(product: RewardRedeemProduct, color: Long, onClick: () -> Unit) =
    RedeemProductCard(
        imageUrl = product.image,
        subtitle = product.description.orEmpty(),
        title = product.name,
        count = product.amountOfUnits,
        label = stringResource(R.string.rewards_points, product.pointsRequired),
        selected = product.amountOfUnits > 0,
        pointsColor = color,
        onRedeem = onClick,
        textColor = color,
        onSecondaryClick = {},
    )

@Composable
fun RedeemListFooter() = Spacer(Modifier.height(32.dp))
