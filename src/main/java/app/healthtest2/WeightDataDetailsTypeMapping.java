/*
 * Builds, once at class initialization, a table indexed by WeightDataDetailsType ordinal that
 * gives each of nine listed constants a case number from 1 to 9. The array is sized from
 * values().length, so any constant not listed keeps 0. Each assignment sits in its own try, so a
 * listed constant that is missing from the enum at run time raises a NoSuchFieldError that is
 * caught. That slot then stays 0 while the remaining slots are still filled.
 */
package app.healthtest2;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDataDetailsTypeMapping
{
	public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

	static
	{
		// Maps each type's ordinal to its switch case index
		final int[] mapping = new int[WeightDataDetailsType.values().length];
		try
		{
			mapping[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.BODY_FAT.ordinal()] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.BONE_MASS.ordinal()] = 4;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 5;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 6;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 7;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.IMC.ordinal()] = 8;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 9;
		} catch (NoSuchFieldError e)
		{
		}
		// The table is published only after every slot has been attempted.
		$SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = mapping;
	}
}
