package assistant

/**
 * Retrofit interface of the assistant progress endpoints; it holds the calls that the app makes, none yet.
 */
interface AssistantProgressDataApi
