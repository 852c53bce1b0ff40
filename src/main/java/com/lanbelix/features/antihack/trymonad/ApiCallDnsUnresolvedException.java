/*
 * Carries the HTTP method, URL and cause of a failed call as a checked IOException. Equality,
 * hashing and the text form all use these same three fields. Two instances are therefore equal
 * exactly when their method, URL and cause all match.
 */
package com.lanbelix.features.antihack.trymonad;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

final class ApiCallDnsUnresolvedException extends IOException {
  private final String httpMethod;
  private final String url;
  private final Throwable cause;

  public ApiCallDnsUnresolvedException(String httpMethod, String url, Throwable cause) {
    super(cause);
    // The null checks run after super(cause). A null method or URL throws here, and the reported
    // parameter name is "method", not httpMethod.
    Intrinsics.checkNotNullParameter(httpMethod, "method");
    Intrinsics.checkNotNullParameter(url, "url");
    this.httpMethod = httpMethod;
    this.url = url;
    this.cause = cause;
  }

  @Override
  public Throwable getCause() {
    return cause;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ApiCallDnsUnresolvedException)) return false;

    ApiCallDnsUnresolvedException apiCallDnsUnresolvedException =
        (ApiCallDnsUnresolvedException) other;

    if (!Intrinsics.areEqual(this.httpMethod, apiCallDnsUnresolvedException.httpMethod))
      return false;
    if (!Intrinsics.areEqual(this.url, apiCallDnsUnresolvedException.url)) return false;
    // Intrinsics.areEqual treats two null causes as equal. Otherwise it defers to the cause's own
    // equals.
    if (!Intrinsics.areEqual(this.cause, apiCallDnsUnresolvedException.cause)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.httpMethod.hashCode();
    result = 31 * result + this.url.hashCode();
    // Only the cause may be null, so only it is guarded, adding 0 when absent. With a null cause
    // the result is 31 * (31 * method.hashCode() + url.hashCode()).
    result = 31 * result + ((this.cause == null) ? 0 : this.cause.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ApiCallDnsUnresolvedException(method="
        + this.httpMethod
        + ", url="
        + this.url
        + ", cause="
        + this.cause
        + ')';
  }
}
