/*
 * Maps a network DTO to the domain MessageItem, copying the fields and parsing the date string
 * with parseDate.
 */
package com.obrevik.messaging.network.dto

import com.obrevik.common.parseDate
import com.obrevik.messaging.domain.model.MessageItem

fun MessageItemDto.toMessageItem() = MessageItem(
    id = id,
    title = title,
    message = message,
    sender = sender,
    date = date.parseDate(),
    isRead = isRead
)
