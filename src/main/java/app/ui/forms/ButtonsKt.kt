package app.ui.forms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvaria.app.mobile.prod.R

/**
 * Themed primary button
 *
 * @param modifier [Modifier]
 * @param text Button text
 * @param onClick on click listener
 * @param color background color
 * @param textColor text color
 * @param contentPadding padding applied to the button content
 *
 */
@Composable
fun TelvariaButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit, color: Color = colorResource(
    id = R.color.blue_00CEFF),  textColor: Color = Color.Black, contentPadding: PaddingValues = ButtonDefaults.ContentPadding) {
    // All five elevation states are 0dp, so the button stays flat when pressed, hovered, focused
    // or disabled.
    Button(modifier = modifier, shape = RoundedCornerShape(8.dp),
        elevation = ButtonDefaults.elevation(0.dp,0.dp,0.dp,0.dp,0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = color),
        contentPadding = contentPadding,
        onClick = {
            onClick.invoke()
        }
    ) {
        // Size, weight and letter spacing are fixed; callers can change only the text color.
        Text( text = text, color = textColor, // Use provided text color
            fontSize = 14.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.sp)
    }
}


/**
 * Themed primary text button (Link style button)
 *
 * @param modifier [Modifier]
 * @param text Button text
 * @param onClick on click listener
 * @param textColor text color
 * @param fontSize font size
 *
 */
@Composable
fun TelvariaTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    textColor: Color = Color.Black,
    fontSize: TextUnit = 14.sp
) {
    // The interaction source is remembered so the same instance survives recomposition instead of
    // being recreated each time.
    TextButton(modifier = modifier, shape = MaterialTheme.shapes.small,interactionSource = remember {
        MutableInteractionSource()
    },
        elevation = ButtonDefaults.elevation(0.dp,0.dp,0.dp,0.dp,0.dp),
        colors = ButtonDefaults.textButtonColors(),
        onClick = {
        onClick.invoke()
    }) {
        // Size is taken from the caller, while weight and spacing match TelvariaButton.
        Text(
            text = text,
            color = textColor, // Use provided text color
            fontSize = fontSize, // Use provided font size
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.Underline
        )
    }
}
