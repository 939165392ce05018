/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance carries an
 * integer kind plus two untyped values. onClick casts target and arg to the types that kind
 * expects, then calls the matching handler. Most kinds forward to a listener, callback or view
 * method. A few run private helpers here that save vehicle edits, show a deposit status popup,
 * return a cancel result from a sheet or open the phone dialer. Only whoever builds the instance
 * keeps kind matched with the target and arg types, so a mismatch shows up as a ClassCastException
 * at click time, not at construction.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import results.ResultBundles

import com.ixrerex.defaultui.view.CountrySelectionAdapter
import com.ixrerex.defaultui.view.UploadDocumentFragment
import com.ixrerex.sdk.views.IxrerexFileAttacher
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.view.ChangePasswordView
import com.telvaria.live.view.CheckMarkView
import com.telvaria.live.view.ForgotPasswordView
import com.telvaria.live.view.PhotoActionView
import com.telvaria.live.view.ResetPasswordView
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.StarRatingView
import com.telvaria.live.view.help.HelpKnowMoreItem
import com.telvaria.live.view.job.OrderTaskDetailsView
import com.skydoves.balloon.Balloon

import app.account.ClickableViewHolder

import app.ui.forms.MessageSink
import app.ui.forms.OnCredentialsListener
import app.ui.forms.OnFieldTextListener
import app.ui.forms.OnSubmitListener

import account.forms.VehicleEditView

import util.ViewBindings

import deposit.DepositInfoDialog

import app.dialogs.NavErrorDialogFragment
import app.dialogs.NavErrorType

import app.help.KnowMoreListener

import app.jobcard.JobInfoSection

import tooltip.BalloonCallback
import tooltip.BalloonDismissCallback

import dashboard.DeliveryCompleteFragment
import dashboard.DeliveryCompleteResult

import ui.binding.MultiViewBinding
import ui.binding.ScrollFormBinding

import app.futureorder.FutureDeliveryDetailsSheet

import app.map.route.capitalize

import app.flow.PromotionEarning2

import app.adapter.ConstraintItemViewHolder

import app.deposit.DepositHistoryItem
import app.deposit.DepositInfoDialogData

// Shared click listener; kind selects which handler runs for the target and argument
class ClickDispatcher : View.OnClickListener {
  /**
   * Chooses the onClick branch; values 0 to 19 have their own cases and every other value takes
   * the final balloon-dismiss branch.
   */
  val kind: Int
  /**
   * Holds whatever the branch for kind casts it to: a listener, view, fragment, enum or, for kinds
   * 8 and 17, a phone number string; several branches accept null here.
   */
  val target: Any?
  val arg: Any

  /**
   * The caller must pair kind with a target and arg of the types its branch casts them to.
   */
  constructor(kind: Int, target: Any?, arg: Any) {
    this.kind = kind
    this.target = target
    this.arg = arg
  }

  /**
   * Fixes kind 10 and stores the view as arg and the listener as target, the slots branch 10 reads
   * them from.
   */
  constructor(view: CheckMarkView, listener: Function1<Any?, Unit>) {
    this.kind = 10
    this.arg = view
    this.target = listener
  }

  override fun onClick(view: View) {
    when (kind) {
      0 -> CountrySelectionAdapter.CountryViewHolder.a(
        target as Function1<Any?, Unit>,
        arg as CountrySelectionAdapter.CountryViewHolder,
        view
      )
      1 -> UploadDocumentFragment.v(
        target as UploadDocumentFragment,
        arg as IxrerexFileAttacher.IxrerexFileRequirements,
        view
      )
      2 -> {
        // A null listener makes this click do nothing.
        val listener = target as ((PromotionEarning2) -> Unit)?
        val earning = arg as PromotionEarning2
        listener?.invoke(earning)
      }
      3 -> saveVehicle(
        target as VehicleEditView,
        arg as ClickableViewHolder
      )
      4 -> showDepositDetails(
        target as DepositInfoDialog,
        arg as DepositInfoDialogData
      )
      5 -> {
        val holder = target as ConstraintItemViewHolder
        val item = arg as DepositHistoryItem.DepositPaymentItem
        holder.onItemClick(item)
      }
      6 -> {
        val fragment = target as DeliveryCompleteFragment
        val binding = arg as ScrollFormBinding
        // Resolving with the rating hands it on and moves the flow past the fragment.
        fragment.resolve(DeliveryCompleteResult.Rated((binding.ratingView as StarRatingView).rating))
      }
      7 -> confirmCancelRequest(
        target as FutureDeliveryDetailsSheet,
        arg as FutureOrder
      )
      8 -> launchDialer(
        target as String,
        arg as FutureDeliveryDetailsSheet
      )
      9 -> {
        // The current password is passed first and the new one second.
        val changeView = target as ChangePasswordView
        val listener = arg as OnCredentialsListener
        listener.onCredentials(
          changeView.binding.currentPasswordEditText.text,
          changeView.binding.newPasswordEditText.text
        )
      }
      10 -> CheckMarkView.handleClick(
        arg as CheckMarkView,
        target as Function1<Any?, Unit>
      )
      11 -> {
        val listener = target as OnSubmitListener
        val forgotView = arg as ForgotPasswordView
        listener.onSubmit(forgotView.emailEditText.text)
      }
      12 -> {
        val sink = target as MessageSink
        // The binding's second and fourth views are read as text fields and passed in that order;
        // any other view type in those slots fails the cast.
        val binding = arg as MultiViewBinding<*, *, *, *>
        sink.showMessage(
          (binding.secondView as TelvariaEditText).text,
          (binding.fourthView as TelvariaEditText).text
        )
      }
      13 -> PhotoActionView.handleTakePhotoClick(
        target as Function1<Any?, Unit>,
        arg as PhotoActionView,
        view
      )
      14 -> {
        val resetView = target as ResetPasswordView
        val listener = arg as OnFieldTextListener
        listener.onTextChanged((resetView.binding.newPasswordEditText as TelvariaEditText).text)
      }
      15 -> {
        val errorType = target as NavErrorType
        val dialog = arg as NavErrorDialogFragment
        // Only a location error notifies the dialog's listener, while every error type dismisses
        // the dialog.
        if (errorType == NavErrorType.LOCATION) {
          dialog.listener?.onConfirm()
        }
        dialog.dismiss()
      }
      16 -> {
        val listener = target as KnowMoreListener?
        val item = arg as HelpKnowMoreItem
        listener?.onKnowMoreClicked(item)
      }
      17 -> {
        val phone = target as String
        val section = arg as JobInfoSection
        // ACTION_DIAL opens the dialer with the number filled in without placing a call; checking
        // resolveActivity first avoids ActivityNotFoundException when no app handles it, and then
        // the click does nothing.
        val uri = Uri.parse("tel:$phone")
        val intent = Intent("android.intent.action.DIAL", uri)
        if (intent.resolveActivity(section.context.packageManager) != null) {
          section.context.startActivity(intent)
        }
      }
      18 -> {
        val detailsView = target as OrderTaskDetailsView
        val stop = arg as JobStop
        // The listener gets the stop's id rather than the stop object, and is skipped when null.
        detailsView.listener?.onStopClick(stop.id)
      }
      19 -> {
        val callback = target as BalloonCallback?
        callback?.onClick()
      }
      else -> {
        // Every kind other than 0 to 19 ends here, so arg must be a Balloon; the balloon is
        // dismissed even when the callback is null.
        val callback = target as BalloonDismissCallback?
        val balloon = arg as Balloon
        // The callback runs, then the balloon closes.
        callback?.onDismissClick()
        balloon.dismiss()
      }
    }
  }

  /**
   * Kind 3: reports the edited vehicle only if some field differs from the stored one, and
   * collapses the editor either way.
   */
  private fun saveVehicle(editView: VehicleEditView, holder: ClickableViewHolder) {
    // Any field differing from the stored vehicle marks it as changed
    val typeChanged = (editView.vehicle.type ?: "") != editView.typeSpinner.selectedItem?.toString()
    val plateChanged = (editView.vehicle.licensePlateNumber ?: "") != editView.plateEditText.text
    val makeChanged = (editView.vehicle.make ?: "") != editView.makeEditText.text
    val modelChanged = (editView.vehicle.model ?: "") != editView.modelEditText.text
    val colorChanged = (editView.vehicle.color ?: "") != editView.colorSpinner.selectedItem?.toString()
    if (typeChanged || plateChanged || makeChanged || modelChanged || colorChanged) {
      holder.listener(editView.dirtyVehicle)
    }
    editView.collapseVehicle()
  }

  /**
   * Kind 4: shows a popup below the dialog's details button, titled with a paid or failed status
   * and explaining the failure code.
   */
  private fun showDepositDetails(dialog: DepositInfoDialog, data: DepositInfoDialogData) {
    val context: Context = dialog.requireContext()
    // Any non-null failure code, even one not listed below, makes the status failed.
    val status = context.getString(
      R.string.deposit_status,
      if (data.failureCode != null) capitalize("failed") else capitalize("paid")
    )
    // Unlisted codes, and a null code for a paid deposit, fall back to the unknown-error text.
    val errorMessage = when (data.failureCode) {
      "account_closed" -> R.string.account_closed_detail_error
      "account_frozen" -> R.string.account_frozen_detail_error
      "bank_account_restricted" -> R.string.bank_account_restricted_detail_error
      "bank_ownership_changed" -> R.string.bank_ownership_changed_detail_error
      "could_not_process" -> R.string.could_not_process_detail_error
      "debit_not_authorized" -> R.string.debit_not_authorized_detail_error
      "declined" -> R.string.declined_detail_error
      "insufficient_funds" -> R.string.insufficient_funds_detail_error
      "invalid_account_number" -> R.string.invalid_account_number_detail_error
      "incorrect_account_holder_name" -> R.string.incorrect_account_holder_name_detail_error
      "incorrect_account_holder_address" -> R.string.incorrect_account_holder_address_detail_error
      "incorrect_account_holder_tax_id" -> R.string.incorrect_account_holder_tax_id_detail_error
      "invalid_currency" -> R.string.invalid_currency_detail_error
      "no_account" -> R.string.no_account_detail_error
      "unsupported_card" -> R.string.unsupported_card_detail_error
      else -> R.string.unknown_detail_error
    }
    val detail = context.getString(errorMessage)
    // The !! throws if the dialog's binding is null, so this must run while its views exist.
    val anchor: View = dialog.binding!!.seeDetailsButton
    val inflater = context.getSystemService("layout_inflater") as LayoutInflater
    val popupView = inflater.inflate(R.layout.popup_layout, null)
    // Tracks the first required child that could not be found in the popup layout
    var missingId = R.id.mainContainer
    if ((ViewBindings.findChildViewById(R.id.mainContainer, popupView) as LinearLayout?) != null) {
      missingId = R.id.subtitle
      val subtitle = ViewBindings.findChildViewById(R.id.subtitle, popupView) as TextView?
      if (subtitle != null) {
        missingId = com.ixrerex.core.R.id.title
        val title = ViewBindings.findChildViewById(com.ixrerex.core.R.id.title, popupView) as TextView?
        if (title != null) {
          missingId = R.id.topTooltip
          if ((ViewBindings.findChildViewById(R.id.topTooltip, popupView) as ImageView?) != null) {
            // The popup layout's root must be a ConstraintLayout or this cast throws.
            val layout = popupView as ConstraintLayout
            title.text = status
            subtitle.text = detail
            // -2 is WRAP_CONTENT for both sizes, and the final true makes the window focusable.
            val window = PopupWindow(layout, -2, -2, true)
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val width = rect.width()
            val height = rect.height()
            // With gravity 0 the offsets count from the top-left: the popup sits one anchor height
            // below the anchor's top, at its bottom edge, and twice its width left of its left
            // edge; an anchor at left 300, top 500, 100 wide and 40 tall puts it at (100, 540).
            window.showAtLocation(anchor, 0, rect.left - width * 2, rect.top + height)
            return
          }
        }
      }
    }
    // Reached only when a lookup fails; the resource name of the missing id goes into the
    // exception message.
    val resourceName = popupView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Kind 7: the order travels under the key cancel_order, and the result is sent before the sheet
   * is dismissed.
   */
  private fun confirmCancelRequest(sheet: FutureDeliveryDetailsSheet, order: FutureOrder) {
    ResultBundles.sendResult(sheet, ViewBindings.bundleOf("cancel_order" to order))
    sheet.dismiss()
  }

  /**
   * Kind 8: if the sheet has no context or no app handles ACTION_DIAL, the click has no effect.
   */
  private fun launchDialer(phone: String, sheet: FutureDeliveryDetailsSheet) {
    val uri = Uri.parse("tel:$phone")
    val intent = Intent("android.intent.action.DIAL", uri)
    val context = sheet.context
    if (context != null && intent.resolveActivity(context.packageManager) != null) {
      context.startActivity(intent)
    }
  }
}
