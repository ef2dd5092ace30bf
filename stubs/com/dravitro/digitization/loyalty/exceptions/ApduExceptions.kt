// Stand-in for the vendor loyalty SDK (not served): the errors of a malformed command APDU.
package com.dravitro.digitization.loyalty.exceptions

class InvalidCommandApduException : RuntimeException()
class InvalidLcException : RuntimeException()
class InvalidInsException : RuntimeException()
class InvalidClaException : RuntimeException()
class InvalidP1P2Exception : RuntimeException()
class ConditionsOfUseNotSatisfiedException : RuntimeException()
