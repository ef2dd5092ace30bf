/*
 * Names the kinds of media, each with its string form; for example, CDN_VIDEO is "cdnVideo".
 */
package com.obrevik.common

enum class MediaTypes(val typeName: String) {
    DRAWABLE_RESOURCE("drawable_resource"),
    YOUTUBE("youtube"),
    GALLERY("gallery"),
    PREVIEW_IMAGE("previewImage"),
    CDN_IMAGE("cdnImage"),
    CDN_VIDEO("cdnVideo"),
    CDN_DOCUMENT("cdnDocument");

    companion object
}
