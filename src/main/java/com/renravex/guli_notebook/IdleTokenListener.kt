/*
 * Ignores every token success and failure, so the prefetch helper reports only through
 * PrefetchListener.
 */
package com.renravex.guli_notebook

import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * 预取专用空监听：预取阶段不处理取号结果。
 */
internal class IdleTokenListener : TokenResultListener {
  override fun onTokenSuccess(msg: String?) {}

  override fun onTokenFailed(msg: String?) {}
}
