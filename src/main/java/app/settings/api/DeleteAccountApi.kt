package app.settings.api

/**
 * Retrofit interface of the account deletion: the account is the resource deleted.
 */
interface DeleteAccountApi : ResourceApi
