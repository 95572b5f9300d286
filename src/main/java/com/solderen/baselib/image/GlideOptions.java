package com.solderen.baselib.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options type of this app's generated Glide API; GlideRequests keeps its defaults in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
