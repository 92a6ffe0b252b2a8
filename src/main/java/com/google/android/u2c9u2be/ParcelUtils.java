/*
 * Writes and reads values on a Parcel with an int marker ahead of each nullable value: 1 when
 * present, 0 (NONE) when null. Each writer has a reader that expects the same layout, so
 * writeParcelable pairs with createParcelable and writeCharSequence with createCharSequence. The
 * list and map readers pass this class's class loader to rebuild their elements.
 */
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
public class ParcelUtils {

  /**
   * Serves as the null marker, as false for booleans and as the empty writeToParcel flags.
   */
  private static final int NONE = 0;

  private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

  private ParcelUtils() {}

  public static <T extends Parcelable> T createParcelable(Parcel parcel,
      Parcelable.Creator<T> creator) {
    // A 0 marker means the writer wrote null and nothing follows it, so the creator must not be
    // called.
    if (parcel.readInt() == NONE) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  public static void writeStrongInterface(Parcel parcel, IInterface object) {
    IBinder binder = null;
    if (object != null) {
      binder = object.asBinder();
    }
    // A null interface writes a null binder, with no presence marker.
    parcel.writeStrongBinder(binder);
  }

  public static void writeParcelable(Parcel parcel, Parcelable object) {
    if (object == null) {
      parcel.writeInt(NONE);
    } else {
      parcel.writeInt(1);
      // The marker 1 comes first, so createParcelable can tell that a value follows.
      object.writeToParcel(parcel, NONE);
    }
  }

  public static void writeCharSequence(Parcel parcel, CharSequence charSequence) {
    if (charSequence != null) {
      parcel.writeInt(1);
      TextUtils.writeToParcel(charSequence, parcel, NONE);
    } else {
      parcel.writeInt(NONE);
    }
  }

  public static void readList(Parcel parcel, List<?> out) {
    parcel.readList(out, CLASS_LOADER);
  }

  public static void readMap(Parcel parcel, Map<?, ?> out) {
    parcel.readMap(out, CLASS_LOADER);
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : NONE);
  }

  public static boolean createBoolean(Parcel parcel) {
    // Any nonzero int reads as true, not only the 1 that writeBoolean writes.
    return parcel.readInt() != NONE;
  }

  public static HashMap createMap(Parcel parcel) {
    return parcel.readHashMap(CLASS_LOADER);
  }

  public static ArrayList createList(Parcel parcel) {
    return parcel.readArrayList(CLASS_LOADER);
  }

  public static CharSequence createCharSequence(Parcel parcel) {
    if (parcel.readInt() == NONE) {
      return null;
    }
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  /**
   * Writes an object as a transaction result.
   */
  public static void writeParcelableAsReturnValue(Parcel parcel, Parcelable object) {
    if (object == null) {
      parcel.writeInt(NONE);
    } else {
      parcel.writeInt(1);
      // PARCELABLE_WRITE_RETURN_VALUE tells the object it is written as a call's result; the
      // layout stays the same as writeParcelable's.
      object.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }
  }

  public static void writeCharSequenceAsReturnValue(Parcel parcel, CharSequence charSequence) {
    if (charSequence != null) {
      parcel.writeInt(1);
      TextUtils.writeToParcel(charSequence, parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    } else {
      parcel.writeInt(NONE);
    }
  }
}
