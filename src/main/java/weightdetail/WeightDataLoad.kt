package weightdetail

import app.weight.WeightDetailViewModel

/** Loads the weighing's details into [viewModel]'s state again, as the view model does when it starts. */
fun weightDataLoad(viewModel: WeightDetailViewModel) = viewModel.loadWeightData()
