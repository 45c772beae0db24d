package com.elrabex.wallet.domain.exceptions;

import org.jetbrains.annotations.Nullable;

public final class InvalidPasscodeException extends Throwable {
   public final int attemptsLeft;

   public InvalidPasscodeException(int attemptsLeft) {
      this.attemptsLeft = attemptsLeft;
   }

  /**
   * Equality and hash depend only on attemptsLeft; message and stack trace are ignored.
   */
  @Override
   public boolean equals(@Nullable Object o) {
      return o instanceof InvalidPasscodeException ?
              this.attemptsLeft == ((InvalidPasscodeException)o).attemptsLeft : false;
   }

  @Override
   public int hashCode() {
      return this.attemptsLeft;
   }
}
