package com.google.android.u2c9u2be;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utils for reading/writing parcels.
 */
public class u1d62u2bc {

  private static final int ﹶʽ = 0;

  /**
   * Untyped reads resolve classes through this loader.
   */
  private static final ClassLoader ˉʾ = u1d62u2bc.class.getClassLoader();

  private u1d62u2bc() {}

  public static <T extends Parcelable> T ˉʾ(Parcel parcel,
      Parcelable.Creator<T> creator) {
    // A zero flag means the writer stored null and no object body follows.
    if (parcel.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  public static void ˉʾ(Parcel parcel, IInterface object) {
    IBinder binder = null;
    if (object != null) {
      binder = object.asBinder();
    }
    parcel.writeStrongBinder(binder);
  }

  /**
   * Writes a 1 or 0 presence flag ahead of the body, which the reader above expects.
   */
  public static void ˉʾ(Parcel parcel, Parcelable object) {
    if (object == null) {
      parcel.writeInt(ﹶʽ);
    } else {
      parcel.writeInt(1);
      object.writeToParcel(parcel, ﹶʽ);
    }
  }

  public static void ˉʾ(Parcel parcel, CharSequence charSequence) {
    if (charSequence != null) {
      parcel.writeInt(1);
      TextUtils.writeToParcel(charSequence, parcel, ﹶʽ);
    } else {
      parcel.writeInt(ﹶʽ);
    }
  }

  /**
   * Reads from the parcel into the given list; it does not write.
   */
  public static void ˉʾ(Parcel parcel, List<?> out) {
    parcel.readList(out, ˉʾ);
  }

  public static void ˉʾ(Parcel parcel, Map<?, ?> out) {
    parcel.readMap(out, ˉʾ);
  }

  public static void ˉʾ(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : ﹶʽ);
  }

  /**
   * Any non-zero int reads as true.
   */
  public static boolean ˉʾ(Parcel parcel) {
    return parcel.readInt() != ﹶʽ;
  }

  public static HashMap ᐧᵔ(Parcel parcel) {
    return parcel.readHashMap(ˉʾ);
  }

  public static ArrayList ᵢʼ(Parcel parcel) {
    return parcel.readArrayList(ˉʾ);
  }

  public static CharSequence ﹶʽ(Parcel parcel) {
    if (parcel.readInt() == ﹶʽ) {
      return null;
    }
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  /**
   * Flag 1 in writeToParcel is PARCELABLE_WRITE_RETURN_VALUE, for objects written as a transaction
   * result.
   */
  public static void ﹶʽ(Parcel parcel, Parcelable object) {
    if (object == null) {
      parcel.writeInt(ﹶʽ);
    } else {
      parcel.writeInt(1);
      object.writeToParcel(parcel, 1);
    }
  }

  public static void ﹶʽ(Parcel parcel, CharSequence charSequence) {
    if (charSequence != null) {
      parcel.writeInt(1);
      TextUtils.writeToParcel(charSequence, parcel, 1);
    } else {
      parcel.writeInt(ﹶʽ);
    }
  }
}
