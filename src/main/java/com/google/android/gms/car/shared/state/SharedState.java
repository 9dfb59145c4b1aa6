package com.google.android.gms.car.shared.state;

// State shared across the library; SignatureUtils keeps a slot of this type and nothing reads
// a member of it.
public final class SharedState {
}
