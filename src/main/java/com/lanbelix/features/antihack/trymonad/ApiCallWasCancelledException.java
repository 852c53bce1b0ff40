/*
 * Wraps the HTTP method, URL and cause of a call into a checked IOException. Equality, hashing and
 * the text form are all built from the same three fields, as a Kotlin data class would build them.
 */
package com.lanbelix.features.antihack.trymonad;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

final class ApiCallWasCancelledException extends IOException {
  private final String httpMethod;
  private final String url;
  private final Throwable cause;

  public ApiCallWasCancelledException(String httpMethod, String url, Throwable cause) {
    super(cause);
    Intrinsics.checkNotNullParameter(httpMethod, "method");
    // A null method or URL throws here, after super(cause) has run. The reported name is "method",
    // not httpMethod.
    Intrinsics.checkNotNullParameter(url, "url");
    this.httpMethod = httpMethod;
    this.url = url;
    // The cause may be null and is stored as given. getCause returns this field.
    this.cause = cause;
  }

  @Override
  public Throwable getCause() {
    return cause;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ApiCallWasCancelledException)) return false;

    ApiCallWasCancelledException apiCallWasCancelledException = (ApiCallWasCancelledException) other;

    if (!Intrinsics.areEqual(this.httpMethod, apiCallWasCancelledException.httpMethod))
      return false;
    if (!Intrinsics.areEqual(this.url, apiCallWasCancelledException.url)) return false;
    // Null causes on both sides compare equal. Otherwise the cause's own equals decides.
    if (!Intrinsics.areEqual(this.cause, apiCallWasCancelledException.cause)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.httpMethod.hashCode();
    result = 31 * result + this.url.hashCode();
    // A null cause contributes 0. For example, method hash 1 and URL hash 2 give (31 * 1 + 2) * 31
    // = 1023.
    result = 31 * result + ((this.cause == null) ? 0 : this.cause.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ApiCallWasCancelledException(method="
        + this.httpMethod
        + ", url="
        + this.url
        + ", cause="
        + this.cause
        + ')';
  }
}
