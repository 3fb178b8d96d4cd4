package rewardsnavigation

/** The screens of the rewards that RewardsActivity can open first ("specificNavigation"). */
enum class SpecificRewardsNavigation(val route: String) {
    REWARDS_REQUESTED("rewardsRequested"),
}
