package app.jobcard

import com.telvaria.live.models.Note

/**
 * This selector can be used to retrieve the note value, if
 * it is present, from a note and return it. If the value
 * of the note is null, this method will return an empty
 * string instead of null.
 *
 */
internal object NoteValueSelector : (Note) -> String {

	/**
	 * This invocation returns the value of the note passed
	 * into this function. If the note's value is null, this
	 * method will return an empty string instead of null.
	 *
	 * @param note the note whose value should be selected
	 * @return the note value or an empty string
	 */
	override fun invoke(note: Note): String =
		note.value?.let { it } ?: ""
}
