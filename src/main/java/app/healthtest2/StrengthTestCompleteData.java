/*
 * Holds one strength-test result screen's data: a type string, a key list, a data list and the
 * chart built for them. The constructor rejects null for all four. equals, hashCode and toString
 * cover all four fields. type, keys and lineData can be reassigned after construction while data
 * cannot, and a reassignment changes both equality and hash, so an instance must not be reassigned
 * while it sits in a hash-based collection.
 */
package app.healthtest2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chart.WeighingChartData;

import java.util.ArrayList;
import java.util.List;

public final class StrengthTestCompleteData
{
	public String type;
	public List keys;
	public final ArrayList data;
	public WeighingChartData lineData;

	public StrengthTestCompleteData(final @NonNull String type, final List keys,
			final @NonNull ArrayList data,
			final @NonNull WeighingChartData lineData)
	{
		// A null argument throws here, naming the parameter, so every field starts non-null.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys, "keys");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineData, "lineData");
		this.type = type;
		this.keys = keys;
		this.data = data;
		this.lineData = lineData;
	}

	@Override
	public final boolean equals(@Nullable final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof StrengthTestCompleteData))
		{
			return false;
		}
		final StrengthTestCompleteData comp = (StrengthTestCompleteData) object;
		// Fields are compared in declaration order, and the first mismatch falls through to the
		// false at the end.
		if (kotlin.jvm.internal.Intrinsics.areEqual(this.type, comp.type))
		{
			if (kotlin.jvm.internal.Intrinsics.areEqual(this.keys, comp.keys))
			{
				if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, comp.data))
				{
					return kotlin.jvm.internal.Intrinsics.areEqual(this.lineData, comp.lineData);
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields in the order type, keys, data, lineData with multiplier 31; for
		// example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, with int wraparound on
		// overflow.
		final int keysHash = (this.type.hashCode() * 31 + this.keys.hashCode()) * 31;
		final int dataHash = (keysHash + this.data.hashCode()) * 31;
		return this.lineData.hashCode() + dataHash;
	}

	@Override
	public final String toString()
	{
		final String type = this.type;
		final List keys = this.keys;
		final WeighingChartData lineData = this.lineData;
		return "StrengthTestCompleteData(type=" + type + ", keys=" + keys + ", data=" + this.data + ", lineData=" + lineData + ")";
	}
}
