package selftraining

/**
 * Retrofit interface of the self-training endpoints; it holds the calls that the app makes, none yet.
 */
interface SelfTrainingApi
