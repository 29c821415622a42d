package com.zalnerix.common.entities.api.register.centers

/** The centres of a corporate registration, as the server lists them. */
class CentersToRegister : ArrayList<CentersToRegisterItem>()
