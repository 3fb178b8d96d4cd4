/*
 * Declares Retrofit calls for health tests, each against a URL that the caller builds in full.
 * Every GET parses one kind of test result and returns the body directly, with no status or
 * headers. Only the delete is wrapped in a Response, and its Unit body is not parsed. Which test
 * or which user a call covers is set by the URL alone, since no method takes path or query
 * parameters.
 */
package app.network.api;

import kotlin.Unit;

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

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HealthTestApi {
	@GET Deferred<DownloadTestData> getDownloadTest(@Url String url);

	@GET Deferred<PARQ11TestData> getParq11Test(@Url String url);

	/**
	 * This has the same return type as getDownloadTest and getDownloadTestSummary; only the URL
	 * the caller passes tells these three calls apart.
	 */
	@GET Deferred<DownloadTestData> getDownloadedTestHistory(@Url String url);

	@GET Deferred<RockportTestData> getRockportTest(@Url String url);

	@GET Deferred<DownloadTestData> getDownloadTestSummary(@Url String url);

	@GET Deferred<V02TestData> getVo2Test(@Url String url);

	/**
	 * Deletes whichever test the URL points to, and success is read from the Response status.
	 */
	@DELETE Deferred<Response<Unit>> deleteHealthTest(@Url String url);

	@GET Deferred<StrengthTestData> getStrengthTest(@Url String url);

	@GET Deferred<WeightHistory> getWeightHistory(@Url String url);

	@GET Deferred<CooperTestData> getCooperTest(@Url String url);

	@GET Deferred<MeasurementsListData> getMeasurements(@Url String url);

	@GET Deferred<FlexibilityTestData> getFlexibilityTest(@Url String url);

	@GET Deferred<BloodPressureTestData> getBloodPressureTest(@Url String url);
}
