package app.network.api;

import core.Unit;

import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData;
import com.zalnerix.common.entities.api.healthtest.DownloadTestData;
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData;
import com.zalnerix.common.entities.api.healthtest.WeightHistory;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsListData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;

import coroutines.ApiCall;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HealthTestApi {
	/**
	 * Three calls share DownloadTestData; they differ only in the url the caller passes.
	 */
	@GET ApiCall<DownloadTestData> getDownloadTest(@Url String url);

	@GET ApiCall<PARQ11TestData> getParq11Test(@Url String url);

	@GET ApiCall<DownloadTestData> getDownloadedTestHistory(@Url String url);

	@GET ApiCall<RockportTestData> getRockportTest(@Url String url);

	@GET ApiCall<DownloadTestData> getDownloadTestSummary(@Url String url);

	@GET ApiCall<V02TestData> getVo2Test(@Url String url);

	/**
	 * This is the only non-GET call here; the result is the Response with a Unit body, so success
	 * must be read from its status.
	 */
	@DELETE ApiCall<Response<Unit>> deleteHealthTest(@Url String url);

	@GET ApiCall<StrengthTestData> getStrengthTest(@Url String url);

	@GET ApiCall<WeightHistory> getWeightHistory(@Url String url);

	@GET ApiCall<CooperTestData> getCooperTest(@Url String url);

	@GET ApiCall<MeasurementsListData> getMeasurements(@Url String url);

	@GET ApiCall<FlexibilityTestData> getFlexibilityTest(@Url String url);

	@GET ApiCall<BloodPressureTestData> getBloodPressureTest(@Url String url);
}
