/*
 * Draws one SuperShop card in the wallet and routes taps to the presenter. Layout inflation waits
 * until onAttachedToWindow, which then calls bindState. bindState picks one of four states from
 * the card and NFC support, sets the matching click handler, and shows or hides the number,
 * balance, badge and enroll views. All view access goes through the nullable binding, so the
 * helpers do nothing before the first attach.
 */
package com.obrevik.supershop.wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obrevik.common.WalletItemView
import com.obrevik.common.hide
import com.obrevik.common.setGrayscale
import com.obrevik.common.show
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.SupershopWalletItemBinding
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.util.formatCardNumber
import com.obrevik.supershop.util.isNfcAvailable
import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter
import java.text.NumberFormat
import java.util.Locale

@SuppressLint("ViewConstructor")
class SuperShopWalletItemView(
    context: Context,
    private val card: SuperShopCard?,
    private val presenter: SuperShopWalletItemPresenter
) :
    WalletItemView(
        context
    ) {

    /**
     * Null until the first attach, then kept so that reattaching reuses the same inflated layout.
     */
    private var binding: SupershopWalletItemBinding? = null

    private fun showCardNumber(cardNumber: String?) {
        // A null number leaves the text as the layout set it, without hiding the field.
        cardNumber?.let { binding?.closedCardCardNumber?.text = cardNumber.formatCardNumber() }
    }

    private fun showCreditBalance(creditBalance: Long?) {
        if (creditBalance != null) {
            // Grouped by the default locale; for example, 1234567 shows as 1,234,567 in an English
            // locale.
            binding?.superShopBalance?.text =
                NumberFormat.getNumberInstance(Locale.getDefault()).format(creditBalance)
        } else {
            hideBalance()
        }
    }

    private fun hideCardNumber() {
        binding?.run {
            cardNumberBackground.hide()
            closedCardCardNumber.hide()
        }
    }

    private fun hideBalance() {
        binding?.run {
            superShopBalanceLabel.hide()
            superShopBalance.hide()
        }
    }

    private fun bindState() {
        binding?.run {
            this.contentFrame.clipToOutline = true
            val cardCapture = card
            if (cardCapture != null) {
                // The active state needs NFC, an ACTIVE HCE status and a present HCE card; an
                // ACTIVE card that is not present falls through to the plain card state.
                if (context.isNfcAvailable() && cardCapture.hceCardInfo?.hceCardStatus == HceCardStatus.ACTIVE && cardCapture.isHceCardPresent) {
                    this.contentFrame.setOnClickListener(::onActiveCardClick)
                    showActiveState()
                } else if (context.isNfcAvailable() && cardCapture.hceCardInfo?.hceCardStatus == HceCardStatus.PENDING) {
                    this.contentFrame.setOnClickListener(::onPendingCardClick)
                    showPendingState()
                } else {
                    this.contentFrame.setOnClickListener(::onLoginClick)
                    showCardState()
                }
            } else {
                // With no card, the view shows the enrollment prompt with a grayscale image and no
                // number or balance.
                this.contentFrame.setOnClickListener(::onEnrollClick)
                superShopEnroll.show()
                binding?.cardImage?.setGrayscale()
                hideCardNumber()
                hideBalance()
            }
        }
    }

    private fun onActiveCardClick(view: View) {
        presenter.openDetails()
    }

    private fun onPendingCardClick(view: View) {
        presenter.openDownloadHceCard()
    }

    private fun onLoginClick(view: View) {
        presenter.openDetails()
    }

    private fun onEnrollClick(view: View) {
        presenter.openEnrollForm()
    }

    private fun showPendingState() {
        hideBalance()
        binding?.run {
            closedCardCardNumber.text = context.getString(R.string.superShopHceCardPending)
        }
    }

    private fun showActiveState() {
        binding?.run {
            badgeIcon?.show()
        }
        // The active state shows the HCE card number, not the plain card number that showCardState
        // uses.
        showCardNumber(card?.hceCardInfo?.cardNumber)
        showCreditBalance(card?.creditBalance)
    }

    private fun showCardState() {
        card?.let { nonNullCard ->
            showCardNumber(nonNullCard.cardNumber)
            showCreditBalance(nonNullCard.creditBalance)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflates and attaches only on the first attach; later attaches just rebind the current
        // card.
        binding = binding ?: SupershopWalletItemBinding.inflate(LayoutInflater.from(context), this, true)
        bindState()
    }
}
