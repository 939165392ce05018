/*
 * Draws a dialog body in Compose: a white, full-width card with rounded corners, holding a column
 * of items stacked from the top and centred. The column holds an optional header image, a bold
 * title, an optional HTML description, one filled primary button and an optional text-style
 * negative button. Callers pass DialogButton values that carry the label and click action. The
 * primary button's ButtonStyle picks its fill colour and may change its label colour. One local
 * colour variable starts black. The title and description read it before the style check can
 * change it, so only the primary button's label can take the changed colour.
 */
package app.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.forms.addHtmlText
import app.ui.forms.TelvariaButton
import app.ui.forms.TelvariaTextButton
import com.telvaria.app.mobile.prod.R

@Composable
fun dialogContent(
    @DrawableRes headerResId: Int?,
    title: String,
    description: String?,
    primaryButton: DialogButton,
    negativeButton: DialogButton? = null
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = Color.White
    ) {
        // This is a plain local variable, not remembered state, so every recomposition starts it
        // again at black. The order of reads below decides which items can see a change made by
        // the style switch.
        var buttonTextColor: Color = Color.Black
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 28.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // A null headerResId skips the image. The title then becomes the first child, sitting
            // below the column's 28dp top padding plus its own 16dp.
            if (headerResId != null) {
                Image(
                    painter = painterResource(id = headerResId),
                    contentDescription = null
                )
            }
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
                color = buttonTextColor,
                fontSize = 41.sp,
                fontWeight = FontWeight.Bold
            )
            if (description != null) {
                // The description goes through addHtmlText instead of Text, so markup inside the
                // string is rendered. The colour is passed as the Color's packed value converted
                // to Long, not as a Color.
                addHtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                    text = description,
                    color = buttonTextColor.value.toLong(),
                    fontSize = 14
                )
            }
            // Only PRIMARY_RED changes the text colour, giving a red fill with white text.
            // PRIMARY_BLUE and SECONDARY share the blue fill with black text. With no else branch, a
            // new ButtonStyle value needs its own case here.
            val buttonColor = when (primaryButton.buttonStyle) {
                // Example: with PRIMARY_RED, the label colour becomes white here, before the
                // button call below reads it. The title and description above have already used
                // black.
                ButtonStyle.PRIMARY_RED -> {
                    buttonTextColor = Color.White
                    colorResource(R.color.red_F5004B)
                }
                ButtonStyle.PRIMARY_BLUE, ButtonStyle.SECONDARY -> colorResource(R.color.blue_00CEFF)
            }
            // primary button always exists
            TelvariaButton(
                modifier = Modifier
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                text = primaryButton.actionText,
                onClick = primaryButton.action,
                color = buttonColor,
                textColor = buttonTextColor
            )
            // With no negative button, nothing follows the primary button, and only the column's
            // 12dp bottom padding sits below it.
            negativeButton?.let { dialogButton ->
                TelvariaTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                    text = dialogButton.actionText,
                    onClick = dialogButton.action
                )
            }
        }
    }
}
