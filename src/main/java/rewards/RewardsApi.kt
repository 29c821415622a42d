package rewards

/**
 * Retrofit interface of the rewards endpoints; it holds the calls that the app makes, none yet.
 */
interface RewardsApi
