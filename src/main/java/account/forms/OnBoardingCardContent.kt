/*
 * Lays out an onboarding card as a full-width column with its children centred horizontally. The
 * column holds a large black title, a centred description and a button whose click runs the given
 * callback. All of the text comes from string resources, so the wording and its translations live
 * outside this code.
 */
package account.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

import app.ui.forms.TelvariaButton
import com.telvaria.app.mobile.prod.R

@Composable
fun OnBoardingCardContent(onButtonClick: () -> Unit) {
    // Padding is 20 dp at each side, 30 dp above and 40 dp below. Children narrower than the
    // column are centred horizontally.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title fills the width and sets no textAlign, so its text follows the default start
        // alignment and not the column's centring.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.on_boarding_card_title),
            color = Color.Black,
            fontSize = 42.sp,
            fontWeight = FontWeight.Medium
        )

        Text(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            text = stringResource(id = R.string.on_boarding_card_description),
            color = Color.Black,
            textAlign = TextAlign.Center,
            fontSize = 14.sp
        )

        // The label and click callback are passed by position after the named modifier. The 40 dp
        // top padding separates the button from the description.
        TelvariaButton(
            modifier = Modifier.padding(top = 40.dp).height(48.dp),
            stringResource(id = R.string.on_boarding_card_button),
            onButtonClick,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
        )
    }
}
