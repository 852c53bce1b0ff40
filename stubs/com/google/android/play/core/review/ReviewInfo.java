// Stand-in for com.google.android.play.core.review.ReviewInfo: the token of a granted review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
