package com.elrabex.wallet.domain.exceptions;

import org.jetbrains.annotations.Nullable;

public final class InvalidPasscodeException extends Throwable {
   public final int failCount;

   public InvalidPasscodeException(int failCount) {
      this.failCount = failCount;
   }

  /**
   * Equality and hash depend only on failCount; message and stack trace are ignored.
   */
  @Override
   public boolean equals(@Nullable Object o) {
      return o instanceof InvalidPasscodeException ?
              this.failCount == ((InvalidPasscodeException)o).failCount : false;
   }

  @Override
   public int hashCode() {
      return this.failCount;
   }
}
