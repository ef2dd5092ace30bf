/*
 * Declares the screen-scoped entry point that supplies the message list fragment's dependencies.
 */
package com.obrevik.messaging.list.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.messaging.list.ui.MessageListFragment

@ScreenScope
interface MessageListDaggerComponent {

    fun inject(messagingListFragment: MessageListFragment)
}
