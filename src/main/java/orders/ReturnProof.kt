package orders

import com.telvaria.live.models.batch.BatchOrder

/** Whether the store asks for a photo as proof when the order is returned to it. */
fun isReturnPhotoProofRequired(order: BatchOrder): Boolean = order.settings.returnPhotoProofMandatory == "true"
