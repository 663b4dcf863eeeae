/*
 * Adds nothing to androidx FileProvider; all behaviour is inherited unchanged.
 */
package com.renravex.guli_notebook;

import androidx.core.content.FileProvider;

public final class WeChatShareFileProvider extends FileProvider {
}
