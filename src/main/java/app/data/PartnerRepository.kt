package app.data

/**
 * The partner company's sign-up service that the e-mail and code forms of the corporate sign-up
 * hold; the forms in the build call none of its members.
 */
class PartnerRepository
