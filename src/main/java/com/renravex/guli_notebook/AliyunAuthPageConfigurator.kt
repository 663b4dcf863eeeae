package com.renravex.guli_notebook

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import org.json.JSONObject

/**
 * AliyunAuthPageConfigurator
 *
 * 按 [AliyunAuthPageStyle] 给号码认证 SDK 的一键登录页换装：号码、登录按钮、协议行由 SDK 绘制，这里只给样式；
 * 关闭按钮、运营商说明与"其他登录方式"作为自定义控件挂到页面上；协议全文在认证页内以整页浮层展示。
 * 图形都来自 [AliyunAuthPageIcons]。
 */
object AliyunAuthPageConfigurator {
  private const val CLOSE_VIEW = "guli_close"
  private const val CARRIER_NOTE_VIEW = "guli_carrier_note"
  private const val OTHER_METHODS_VIEW = "guli_other_methods"

  // SDK 的协议富文本点击事件码；事件 JSON 的 url 指明点的是哪一份协议。
  private const val PROTOCOL_CLICK = "700004"
  private const val TERMS_URL = "guli://legal/terms"
  private const val PRIVACY_URL = "guli://legal/privacy"

  // 其他登录方式的圆形按钮直径（dp）。
  private const val METHOD_BUTTON_DP = 48
  // 协议浮层的内边距（dp）与卡片圆角（dp）。
  private const val DOCUMENT_PADDING_DP = 20f
  private const val DOCUMENT_CARD_RADIUS_DP = 16f

  internal fun apply(
    activity: Activity,
    helper: PhoneNumberAuthHelper,
    style: AliyunAuthPageStyle,
    onCancel: () -> Unit,
    onSwitch: () -> Unit,
    onWeChat: (() -> Unit)?
  ) {
    val icons = AliyunAuthPageIcons.INSTANCE
    val chrome = style.chrome
    val metrics = style.metrics
    val texts = style.texts
    // 单例 helper 可能还挂着上一次的控件与监听，先清掉再按本次样式重挂。
    reset(helper)
    helper.addAuthRegistViewConfig(CLOSE_VIEW, bodyView(closeButton(activity, style, onCancel)))
    helper.addAuthRegistViewConfig(CARRIER_NOTE_VIEW, bodyView(carrierNote(activity, style)))
    helper.addAuthRegistViewConfig(OTHER_METHODS_VIEW, bodyView(otherMethods(activity, style, onSwitch, onWeChat)))
    helper.setUIClickListener { code, context, json ->
      if (code == PROTOCOL_CLICK) openDocument(context, style, json)
    }
    // 勾选框图片顶部留出 checkBoxMarginTop，让它与协议首行文字对齐。
    val checkBoxInset = icons.dpInt(activity, metrics.checkBoxMarginTop.toFloat())
    helper.setAuthUIConfig(
      AuthUIConfig.Builder()
        .setStatusBarColor(Color.TRANSPARENT)
        .setLightColor(!chrome.isDark)
        .setNavHidden(true)
        .setSwitchAccHidden(true)
        .setPageBackgroundDrawable(icons.pageBackground(chrome.bgTop, chrome.bgMid, chrome.bgBottom))
        .setLogoImgDrawable(icons.brandIcon(activity, metrics.logoSize, metrics.logoCornerRadius, chrome.accent))
        .setLogoWidth(metrics.logoSize)
        .setLogoHeight(metrics.logoSize)
        .setLogoOffsetY_B(metrics.logoOffsetBottom)
        .setSloganText(texts.slogan)
        .setSloganTextColor(chrome.secondary)
        .setSloganOffsetY_B(metrics.sloganOffsetBottom)
        .setNumberColor(chrome.ink)
        .setNumFieldOffsetY_B(metrics.numberOffsetBottom)
        .setLogBtnText(texts.loginButton)
        .setLogBtnTextColor(chrome.loginTitle)
        .setLogBtnBackgroundDrawable(
          icons.loginButtonBackground(
            chrome.accent,
            icons.dpInt(activity, metrics.loginButtonWidth.toFloat()),
            icons.dpInt(activity, metrics.loginButtonHeight.toFloat())
          )
        )
        .setLogBtnWidth(metrics.loginButtonWidth)
        .setLogBtnHeight(metrics.loginButtonHeight)
        .setLogBtnOffsetY_B(metrics.loginButtonOffsetBottom)
        .setAppPrivacyOne(texts.termsName, TERMS_URL)
        .setAppPrivacyTwo(texts.privacyName, PRIVACY_URL)
        .setAppPrivacyColor(chrome.tertiary, chrome.accent)
        .setPrivacyBefore(texts.privacyBefore)
        .setPrivacyEnd(texts.privacyEnd)
        .setVendorPrivacyPrefix(texts.operatorPrefix)
        .setVendorPrivacySuffix(texts.operatorSuffix)
        .setPrivacyOffsetY_B(metrics.privacyOffsetBottom)
        .setPrivacyMargin(metrics.privacyHorizontalMargin)
        .setCheckedImgDrawable(
          InsetDrawable(icons.checkbox(activity, true, chrome.accent, chrome.checkboxStroke, metrics.checkBoxSize), 0, checkBoxInset, 0, 0)
        )
        .setUncheckedImgDrawable(
          InsetDrawable(icons.checkbox(activity, false, chrome.accent, chrome.checkboxStroke, metrics.checkBoxSize), 0, checkBoxInset, 0, 0)
        )
        .setCheckBoxWidth(metrics.checkBoxSize)
        .setCheckBoxHeight(metrics.checkBoxSize + metrics.checkBoxMarginTop)
        .setPrivacyAlertIsNeedShow(true)
        .setPrivacyAlertTitleContent(texts.alertTitle)
        .setPrivacyAlertBefore(texts.alertBefore)
        .setPrivacyAlertEnd(texts.alertEnd)
        .setPrivacyAlertBtnContent(texts.alertButton)
        .build()
    )
  }

  /** 去掉自定义控件与点击监听，helper 不再持有本次认证页的 View 与回调。 */
  fun reset(helper: PhoneNumberAuthHelper) {
    helper.removeAuthRegisterViewConfig()
    helper.setUIClickListener(null)
  }

  /** 关闭按钮与浮层外的点击：执行回调。 */
  @JvmStatic
  fun handleClick(action: () -> Any?, view: View) {
    action.invoke()
  }

  /** 其他登录方式条目的回调：执行对应的切换。 */
  @JvmStatic
  fun handleViewEvent(action: () -> Any?, view: View): Any {
    action.invoke()
    return Unit
  }

  /** 条目整行可点，回调拿到的是整行。 */
  @JvmStatic
  fun onLinearLayoutClick(onClick: (View) -> Any, item: LinearLayout, view: View) {
    onClick.invoke(item)
  }

  /** 协议浮层的返回：把浮层从认证页上摘下。 */
  @JvmStatic
  fun onFrameLayoutClick(root: ViewGroup, overlay: FrameLayout, view: View) {
    root.removeView(overlay)
  }

  /** 把协议浮层盖到认证页上；浮层内容在此时才由 [content] 生成。 */
  @JvmStatic
  fun attachAuthPage(root: ViewGroup, overlay: FrameLayout, content: () -> Any): Any {
    overlay.addView(content.invoke() as View)
    root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    return Unit
  }

  private fun bodyView(view: View): AuthRegisterViewConfig =
    AuthRegisterViewConfig.Builder()
      .setView(view)
      .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
      .build()

  /** 贴底摆放：offsetBottom 与 SDK 的 *_OffsetY_B 一样从页面底边量起（dp）。 */
  private fun bottomParams(context: Context, offsetBottom: Int, height: Int): RelativeLayout.LayoutParams =
    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
      addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
      bottomMargin = AliyunAuthPageIcons.INSTANCE.dpInt(context, offsetBottom.toFloat())
    }

  private fun closeButton(context: Context, style: AliyunAuthPageStyle, onCancel: () -> Unit): View {
    val icons = AliyunAuthPageIcons.INSTANCE
    val metrics = style.metrics
    val side = icons.dpInt(context, metrics.closeSide.toFloat())
    val button = ImageView(context)
    button.setImageDrawable(icons.closeButton(context, metrics.closeSide, style.chrome.closeBg, style.chrome.closeTint))
    button.layoutParams = RelativeLayout.LayoutParams(side, side).apply {
      addRule(RelativeLayout.ALIGN_PARENT_TOP)
      addRule(RelativeLayout.ALIGN_PARENT_START)
      topMargin = icons.dpInt(context, metrics.closeTopOffset.toFloat())
      marginStart = icons.dpInt(context, metrics.closeLeading.toFloat())
    }
    button.setOnClickListener { handleClick(onCancel, it) }
    return button
  }

  private fun carrierNote(context: Context, style: AliyunAuthPageStyle): View {
    val note = TextView(context)
    note.text = style.texts.carrierNote
    note.setTextColor(style.chrome.caption)
    note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    note.gravity = Gravity.CENTER
    note.layoutParams = bottomParams(context, style.metrics.carrierNoteOffsetBottom, ViewGroup.LayoutParams.WRAP_CONTENT)
    return note
  }

  /** 标题加一排圆形按钮：手机号登录总在；微信只在 [onWeChat] 非空（微信可用）时出现。 */
  private fun otherMethods(
    context: Context,
    style: AliyunAuthPageStyle,
    onSwitch: () -> Unit,
    onWeChat: (() -> Unit)?
  ): View {
    val icons = AliyunAuthPageIcons.INSTANCE
    val chrome = style.chrome
    val column = LinearLayout(context)
    column.orientation = LinearLayout.VERTICAL
    column.gravity = Gravity.CENTER_HORIZONTAL
    column.layoutParams = bottomParams(
      context,
      style.metrics.otherMethodsOffsetBottom,
      icons.dpInt(context, style.metrics.otherMethodsHeight.toFloat())
    )
    val title = TextView(context)
    title.text = style.texts.otherMethodsTitle
    title.setTextColor(chrome.tertiary)
    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    title.gravity = Gravity.CENTER
    column.addView(title)
    val row = LinearLayout(context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER
    row.addView(
      methodItem(
        context,
        style,
        icons.circleMethodButton(context, METHOD_BUTTON_DP, chrome.cardBg, chrome.ink, chrome.isDark),
        style.texts.switchToPhoneTitle
      ) { handleViewEvent(onSwitch, it) }
    )
    if (onWeChat != null) {
      row.addView(
        methodItem(
          context,
          style,
          icons.circleWeChatButton(context, METHOD_BUTTON_DP, chrome.cardBg, chrome.isDark),
          style.texts.switchToWeChatTitle
        ) { handleViewEvent(onWeChat, it) }
      )
    }
    column.addView(row)
    return column
  }

  private fun methodItem(
    context: Context,
    style: AliyunAuthPageStyle,
    icon: Drawable,
    label: String,
    onClick: (View) -> Any
  ): LinearLayout {
    val item = LinearLayout(context)
    item.orientation = LinearLayout.VERTICAL
    item.gravity = Gravity.CENTER_HORIZONTAL
    val image = ImageView(context)
    image.setImageDrawable(icon)
    item.addView(image)
    val text = TextView(context)
    text.text = label
    text.setTextColor(style.chrome.secondary)
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    text.gravity = Gravity.CENTER
    item.addView(text)
    item.setOnClickListener { onLinearLayoutClick(onClick, item, it) }
    return item
  }

  /** 协议链接的点击：按 url 取对应协议，在认证页（context 即认证页 Activity）内盖一层全文。 */
  private fun openDocument(context: Context, style: AliyunAuthPageStyle, json: String?) {
    val url = runCatching { JSONObject(json.orEmpty()).optString("url") }.getOrNull()
    val document = when (url) {
      TERMS_URL -> style.texts.termsDocument
      PRIVACY_URL -> style.texts.privacyDocument
      else -> return
    }
    val root = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
    val chrome = style.chrome
    val overlay = FrameLayout(context)
    overlay.background = AliyunAuthPageIcons.INSTANCE.pageBackground(chrome.bgTop, chrome.bgMid, chrome.bgBottom)
    // 浮层吃掉触摸，点不到下面的认证页。
    overlay.isClickable = true
    attachAuthPage(root, overlay) { documentView(context, style, document, root, overlay) }
  }

  private fun documentView(
    context: Context,
    style: AliyunAuthPageStyle,
    document: AliyunAuthPageStyle.LegalDocument,
    root: ViewGroup,
    overlay: FrameLayout
  ): View {
    val icons = AliyunAuthPageIcons.INSTANCE
    val chrome = style.chrome
    val metrics = style.metrics
    val padding = icons.dpInt(context, DOCUMENT_PADDING_DP)
    val page = LinearLayout(context)
    page.orientation = LinearLayout.VERTICAL
    val back = ImageView(context)
    back.setImageDrawable(icons.backChevron(context, chrome.ink))
    back.scaleType = ImageView.ScaleType.CENTER
    val side = icons.dpInt(context, metrics.closeSide.toFloat())
    back.layoutParams = LinearLayout.LayoutParams(side, side).apply {
      topMargin = icons.dpInt(context, metrics.closeTopOffset.toFloat())
      marginStart = icons.dpInt(context, metrics.closeLeading.toFloat())
    }
    back.setOnClickListener { onFrameLayoutClick(root, overlay, it) }
    page.addView(back)
    val title = TextView(context)
    title.text = document.title
    title.setTextColor(chrome.ink)
    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    title.typeface = Typeface.DEFAULT_BOLD
    title.setPadding(padding, padding / 2, padding, padding / 2)
    page.addView(title)
    val card = LinearLayout(context)
    card.orientation = LinearLayout.VERTICAL
    card.background = icons.roundedCard(context, chrome.cardBg, DOCUMENT_CARD_RADIUS_DP)
    card.setPadding(padding, padding, padding, padding)
    for ((heading, body) in document.sections) {
      if (heading.isNotEmpty()) {
        val headingView = TextView(context)
        headingView.text = heading
        headingView.setTextColor(chrome.ink)
        headingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        headingView.typeface = Typeface.DEFAULT_BOLD
        card.addView(headingView)
      }
      val bodyView = TextView(context)
      bodyView.text = body
      bodyView.setTextColor(chrome.secondary)
      bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
      bodyView.setPadding(0, padding / 4, 0, padding / 2)
      card.addView(bodyView)
    }
    val scroll = ScrollView(context)
    scroll.addView(card)
    page.addView(
      scroll,
      LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f).apply {
        setMargins(padding, 0, padding, padding)
      }
    )
    return page
  }
}
